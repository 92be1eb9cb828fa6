/*
 * Draws the success card shown after an invitation is sent: a looping animation, a title and body
 * chosen by invitation type, and a full-width button. The button runs the NavigateUpAction and
 * then sets the shared visibility state to false, so the caller that owns that state can stop
 * showing the card.
 */
package app.friends

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import app.theme.TwentyFourBabyTheme
import app.composables.ActionButton
import invitation.InvitationData
import nl24.baby.android.friends.NavigateUpAction

@Composable
fun SuccessPromptSurface(
    actions: NavigateUpAction,
    qrImage: LottieCompositionResult,
    status: InvitationData.InvitationType,
    friendName: String,
    visible: MutableState<Boolean>,
) {
    // A 12 dp rounded card with the theme's card background and the alert-dialog tonal elevation,
    // so it looks like a dialog.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = TwentyFourBabyTheme.colors.cardBackground,
        tonalElevation = AlertDialogDefaults.TonalElevation,
    ) {
        // Children are spaced 24 dp apart and centred; the animation is cropped to fill a fixed
        // 200 dp square.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Plays endlessly
            LottieAnimation(
                contentScale = ContentScale.Crop,
                composition = qrImage.value,
                iterations = Int.MAX_VALUE,
                modifier = Modifier.size(200.dp),
            )

            // Only EmailInvitation counts as email; every other invitation type gets the SMS title
            // and the generic sent body.
            val isEmail = status == InvitationData.InvitationType.EmailInvitation
            val title = if (isEmail) stringResource(R.string.tb2_fr06_email_info, friendName)
            else stringResource(R.string.tb2_fr05_sms_info, friendName)
            // For email the body repeats the friend's name, while the other body text takes no
            // argument.
            val body = if (isEmail) stringResource(R.string.tb2_fr12_success_email_text, friendName)
            else stringResource(R.string.tb2_fr04_invitation_sent)

            // This inner column has no spacing of its own, so title and body sit together and
            // count as one 24 dp spaced item.
            Column {
                Text(
                    text = title,
                    color = TwentyFourBabyTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = TwentyFourBabyTheme.typography.title,
                )
                Text(
                    text = body,
                    color = TwentyFourBabyTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = TwentyFourBabyTheme.typography.body,
                )
            }

            // Navigates up before hiding; visible belongs to the caller, so the caller decides
            // what hiding the card means.
            ActionButton(
                text = stringResource(R.string.navigate_button_earth_bound),
                onClick = {
                    actions.invoke()
                    visible.value = false
                },
                modifier = Modifier.fillMaxWidth(),
                fullWidth = true,
            )
        }
    }
}
