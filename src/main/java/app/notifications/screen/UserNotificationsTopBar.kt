/*
 * UserNotificationsTopBar builds SwitchComposableLambda for kind 0 with the up and back handlers
 * and invokes it at once in the composition. MarkAllReadIcon draws the check-circle drawable with
 * the mark-all-read string as its content description.
 */
package app.notifications.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.user_notifications.NavigateUpFunction

/** The notifications screen's bar (SwitchComposableLambda's kind 0): up, its title, and the mark-all-read button. */
@Composable
fun UserNotificationsTopBar(navigateUp: NavigateUpFunction, navigateBack: NavigateBackLambda) =
    SwitchComposableLambda(0, navigateUp, navigateBack)()

@Composable
fun MarkAllReadIcon() {
    Icon(
        painter = painterResource(R.drawable.baseline_check_circle_outline_24),
        contentDescription = stringResource(R.string.mark_all_read),
    )
}
