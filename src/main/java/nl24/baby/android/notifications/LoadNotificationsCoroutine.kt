/*
 * Loads notification settings and children at the same time in the given scope, then replaces the
 * view model's state with a loaded state that combines them with whether system notifications are
 * enabled.
 */
package nl24.baby.android.notifications

import app.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class LoadNotificationsCoroutine(
    private val viewModel: NotificationsViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // Both requests start before either is awaited, so they run in parallel.
        val deferredNotifications = scope.async {
            viewModel.notificationSettingsRepository.findAll()
        }

        val deferredChildren = scope.async {
            viewModel.childrenRepository.fetchNetworkItems()
        }

        val notifications = when (val response = deferredNotifications.await()) {
            is Result.Outcome -> {
                // An Outcome result ends the function here, so the state is left unchanged.
                return
            }

            is Result.Success -> {
                response.data
            }
        }

        viewModel.mutableState.update {
            NotificationsUiState.LoadedState(
                permissionsEnabled = viewModel.notificationManager.areNotificationsEnabled(),
                notifications = notifications,
                children = deferredChildren.await()
            )
        }
    }
}
