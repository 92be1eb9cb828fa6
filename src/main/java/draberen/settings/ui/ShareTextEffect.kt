/*
 * Opens the system share chooser with a plain-text referral message that contains the partner
 * invitation link from the UI state.
 */
package draberen.settings.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.ixmetix.state.BabyCardsScreenState
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.R

private fun CoroutineScope.shareText(context: Context, uiState: State<BabyCardsScreenState>) {
    // A null or blank link ends the call before any message or intent is built, so no chooser
    // appears.
    uiState.value.partnerInvitationLink?.takeIf(String::isNotBlank) ?: return
    val message = context.getString(R.string.text_onboarding_referral, uiState.value.partnerInvitationLink)
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, message)
        type = "text/plain"
    }
    context.startActivity(Intent.createChooser(sendIntent, null))
}
