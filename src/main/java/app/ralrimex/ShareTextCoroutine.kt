/*
 * Opens the system share chooser with a plain-text message built from the settings state's
 * invitation link.
 */
package app.ralrimex

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.ralrimex.state.RalriMexSettingsState
import nl24.baby.android.R

class ShareTextCoroutine(
    private val context: Context,
    private val state: State<RalriMexSettingsState>
) {

    fun invokeSuspend() {

        // A null, empty or whitespace-only link skips sharing. Otherwise the link fills the
        // baby_name_share format string.
        state.value.invitationLink.takeUnless { it.isNullOrBlank() }?.let {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(R.string.baby_name_share, it)
                )
                type = "text/plain"
            }

            // With a null title, the chooser shows no custom heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            context.startActivity(shareIntent)

        }

    }


}
