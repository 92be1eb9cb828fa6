package app.ralrimex

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.ralrimex.state.RalriMexScreenState
import draberen.settings.ui.OrientationLockLambda

// The effects of RalriMexScreen (written from its calls), as the birth-card screen has them: the onboarding
// until it is seen, the portrait lock while the names are shown, the share sheet for a new invitation link.

/** Opens the onboarding while the user has not seen it. */
suspend fun RalriMexScreenEffect(navigateToOnboarding: () -> Unit, state: State<RalriMexScreenState>) {
    if (!state.value.hasUserSeenOnboarding) navigateToOnboarding()
}

/** Locks the activity to portrait; the previous orientation comes back when the screen leaves. */
fun DisposableEffectScope.LockOrientationEffect(context: Context): DisposableEffectResult = OrientationLockLambda(context)(this)

/** Shares a new partner invitation link; no link, no sheet. */
fun ShareBabyNameEffect(context: Context, state: State<RalriMexScreenState>) {
    state.value.partnerInvitationLink?.takeIf { it.isNotBlank() }?.let { ShareNameAction(context)(it) }
}
