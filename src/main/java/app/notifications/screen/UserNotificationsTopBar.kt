package app.notifications.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.composables.NavigateUpToolbar
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.user_notifications.NavigateUpFunction

/** The notifications screen's bar: up, its title, and the mark-all-read button. */
@Composable
fun UserNotificationsTopBar(navigateUp: NavigateUpFunction, navigateBack: NavigateBackLambda) {
    NavigateUpToolbar(title = R.string.user_notifications_title, onNavigateUp = navigateUp) {
        IconButton(onClick = navigateBack) { MarkAllReadIcon() }
    }
}

@Composable
fun MarkAllReadIcon() {
    Icon(
        painter = painterResource(R.drawable.baseline_check_circle_outline_24),
        contentDescription = stringResource(R.string.mark_all_read),
    )
}
