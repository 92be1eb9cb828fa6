/*
 * Exposes the user's notifications as a paged flow. Each time the factory is invalidated, a new
 * NotificationPagingSource is built from the repository, and the Pager loads again. The flow is
 * cached in viewModelScope, so collectors share the loaded pages.
 */
package nl24.baby.android.feature.usernotification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.feed.FeedItem
import app.feed.UserNotificationCursor
import kotlinx.coroutines.CoroutineDispatcher
import notifications.NotificationPagingSource
import usernotification.UserNotificationRepository

class UserNotificationsViewModel(
    val background: CoroutineDispatcher,
    val userNotificationRepository: UserNotificationRepository,
) : ViewModel() {

    val pagingSourceFactory = InvalidatingPagingSourceFactory<UserNotificationCursor, FeedItem> {
        NotificationPagingSource(
            userNotificationRepository = userNotificationRepository
        )
    }

    /**
     * Pages hold 24 items, and the first load takes 72 (24 * 3). The next page is fetched when 24
     * loaded items remain before an edge, and no placeholders stand in for unloaded rows.
     */
    val pagedNotifications = Pager(
        config = PagingConfig(
            pageSize = 24,
            prefetchDistance = 24,
            enablePlaceholders = false,
            initialLoadSize = 24 * 3
        ),
        pagingSourceFactory = pagingSourceFactory
    ).flow.cachedIn(viewModelScope)

    /** Pull to refresh: the pager loads again from the newest notification. */
    fun refresh() = pagingSourceFactory.invalidate()
}
