/*
 * Lets NotificationsScreen be invoked as an object: invoke passes the held view model and the two
 * action objects straight through, in constructor order.
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import nl24.baby.android.notifications.NavigateUpAction
import nl24.baby.android.notifications.NotificationsViewModel
import nl24.baby.android.notifications.OpenNotificationSettingsAction

internal class NotificationsScreenContent(
    private val model: NotificationsViewModel,
    private val uiState: NavigateUpAction,
    private val callbacks: OpenNotificationSettingsAction,
) {

    @Composable
    operator fun invoke() = NotificationsScreen(
        model,
        uiState,
        callbacks,
    )
}
