/*
 * Shares a link as plain text by putting the URL into the babycards share string and opening the
 * system chooser.
 */
package draberen.settings.ui

import android.content.Context
import android.content.Intent
import nl24.baby.android.R

class ShareLinkHandler (
    private val context: Context
): (String) -> Unit {
    /**
     * The URL is not checked, so a blank value is still shared.
     */
    override fun invoke(shareUrl: String) {
        val shareText = context.getString(R.string.babycards_share_link_text, shareUrl)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    }
}
