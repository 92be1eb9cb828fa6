/*
 * Shared no-op handler for a Uri; the Uri is never read.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri

object IgnoreUriLambda : (Uri) -> Unit {
    override fun invoke(uri: Uri) { /* No-op */
    }
}
