/*
 * Shares a name as plain text through the system chooser by embedding it in a localized string
 * resource. It can be used wherever a String-to-Unit function is expected.
 */
package app.ralrimex

import android.content.Context
import android.content.Intent
import nl24.baby.android.R

class ShareNameAction(private val context: Context) : Function1<String, Unit> {
    override fun invoke(name: String) {
        Intent().run {
            setAction(Intent.ACTION_SEND)
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.inviteYourLoveOrTryFindName, name))
            setType("text/plain")
            context.startActivity(Intent.createChooser(this, null))
        }
    }
}
