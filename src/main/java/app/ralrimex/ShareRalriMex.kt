package app.ralrimex

import android.content.Context
import android.content.Intent
import app.onboarding.OnboardingState
import nl24.baby.android.R

/** Opens the share sheet with the partner invitation link (RalriMexOnboardingScreen); no link, no sheet. */
fun OnboardingState.shareRalriMex(context: Context) {
    val link = partnerInvitationLink?.takeIf { it.isNotBlank() } ?: return
    val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, context.getString(R.string.inviteYourLoveOrTryFindName, link)).setType("text/plain")
    context.startActivity(Intent.createChooser(intent, null))
}
