/*
 * Supplies a reusable callback that accepts a list of Uris and ignores it.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri

private object NoOpListConsumer : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) = Unit
}
