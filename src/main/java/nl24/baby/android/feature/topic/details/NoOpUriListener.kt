/*
 * Offers a module-wide callback that accepts a Uri and ignores it.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri

internal object NoOpUriListener : (Uri) -> Unit {
    override fun invoke(uri: Uri): Unit = Unit
}
