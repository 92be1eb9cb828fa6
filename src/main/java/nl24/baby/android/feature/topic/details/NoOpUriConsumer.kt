/*
 * Supplies a reusable callback that accepts a single Uri and ignores it.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri

private object NoOpUriConsumer : (Uri) -> Unit {
    override fun invoke(uri: Uri) = Unit
}
