/*
 * Accepts a list of URIs and ignores it, so invoking it does nothing.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri

internal object ListNoOpHandler : Function1<List<Uri>, Unit> {
    override fun invoke(uris: List<Uri>) {}
}
