/*
 * Marks one feed item as read through the view model's repository on its background context. Only
 * on success does it invalidate the view model's paging source factory; an error result leads to
 * no further action.
 */
package app.notifications.screen

import app.feed.FeedItem
import app.result2.Result
import kotlinx.coroutines.withContext
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

class SetReadAction(
    private val viewModel: UserNotificationsViewModel,
    private val readRequest: FeedItem
) {

    suspend operator fun invoke() {
        // Despite its name, deferred holds the finished Result, since withContext suspends until
        // the repository call returns.
        val deferred = withContext(viewModel.background) {
            viewModel.userNotificationRepository.setRead(readRequest)
        }

        when (deferred) {
            is Result.Error -> {
            }
            is Result.Success -> {
                viewModel.pagingSourceFactory.invalidate()
            }
        }
    }
}
