/*
 * Marks every notification read via the view model's repository on its background context, then
 * invalidates the paging source factory only when the result is Success.
 */
package app.notifications.screen

import app.result2.Result
import kotlinx.coroutines.withContext
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

class SetReadAllAction(
    private val viewModel: UserNotificationsViewModel
) {
    suspend operator fun invoke() {
        val deferred = withContext(viewModel.background) {
            viewModel.userNotificationRepository.setReadAll()
        }

        when (deferred) {
            is Result.Error -> {
            }
            is Result.Success -> {
                // This runs back on the caller's context after withContext has returned.
                viewModel.pagingSourceFactory.invalidate()
            }
        }
    }

}
