/*
 * Draws the inside of the follow button as an 18 dp icon, an 8 dp gap and a label. Both the icon
 * and the label are chosen from the follow state held in the shared mutable state. Because that
 * value is read during composition, any change to it redraws this content with the matching icon
 * and text.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl24.baby.android.theme.TwentyFourBabyTheme

/** Icon and label of the follow button, reflecting the current follow state. */
class TopicStatusButtonContent(
    private val statusState: MutableState<FollowState>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Only Unfollowed shows the follow icon. Any Followed value, whatever its flag, shows the
        // unfollow icon. The null content description leaves the label below as the only text for
        // this button.
        Icon(painter = painterResource(if (statusState.value == FollowState.Unfollowed)
            R.drawable.ic_topic_follow
        else R.drawable.ic_topic_unfollow),contentDescription = null,modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This when has exactly two branches, Unfollowed and any Followed. It therefore picks the
        // same label as the icon check above for every state.
        Text(
            text = when (statusState.value) {
                    FollowState.Unfollowed -> stringResource(R.string.follow_button)
                    is FollowState.Followed -> stringResource(R.string.unsubscribe_topic)
            },
            style = TwentyFourBabyTheme.typography.buttonLabel2)
    }
}
