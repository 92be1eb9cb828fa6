/*
 * Draws the more-button label for a followed item in the theme's buttonLabel1 style.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl24.baby.android.R
import nl24.baby.android.theme.TwentyFourBabyTheme

class MoreButtonText(
    private val action: FollowState.Followed,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(
                id = if (action.isNotificationEnabled) {
                    R.string.common_more_button_mute
                } else {
                    R.string.common_more_button_unmute
                },
            ),
            style =  TwentyFourBabyTheme.typography.buttonLabel1,
        )
    }
}
