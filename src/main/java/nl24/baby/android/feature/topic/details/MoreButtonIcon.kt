/*
 * Draws the notification icon for a followed item, using the filled drawable when its
 * notifications are enabled and the outlined one otherwise.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl24.baby.android.R

class MoreButtonIcon(
    private val action: FollowState.Followed,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(
                id = if (action.isNotificationEnabled) {
                    R.drawable.ic_notification_filled
                } else {
                    R.drawable.ic_notification_outlined
                },
            ),
            contentDescription = null,
        )
    }
}
