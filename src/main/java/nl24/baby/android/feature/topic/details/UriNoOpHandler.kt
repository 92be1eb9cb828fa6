/*
 * Receives a single URI and discards it, so invoking it has no effect.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri

internal object UriNoOpHandler : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {}
}
