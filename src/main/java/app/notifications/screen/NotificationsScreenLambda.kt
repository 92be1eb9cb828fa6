/*
 * Captures the view model, the navigate-up callback and the notification event handler, and passes
 * them unchanged to UserNotificationsRoute each time it is invoked inside a composition.
 */
package app.notifications.screen

import androidx.compose.runtime.Composable
import nl24.baby.android.activity.main.fragment.user_notifications.NavigateUpFunction
import nl24.baby.android.activity.main.fragment.user_notifications.NotificationEventHandler
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

/**
 * Composable lambda: recomposes the notifications route with its view model and callbacks.
 */
class NotificationsScreenLambda(
    private val viewModel: UserNotificationsViewModel,
    private val state: NavigateUpFunction,
    private val actions: NotificationEventHandler,
) {
    @Composable
    operator fun invoke() {
        // No state is kept here, so every recomposition calls the route with the same three
        // objects.
        UserNotificationsRoute(viewModel, state, actions)
    }
}
