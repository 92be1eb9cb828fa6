package notifications

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.feed.FeedItem
import app.feed.UserNotificationCursor
import app.result2.Result
import usernotification.UserNotificationRepository

/**
 * Pages the user's notifications: each page starts after the last item of the one before (its id and
 * insertedAt), and a page shorter than asked for is the last.
 */
class NotificationPagingSource(
    val userNotificationRepository: UserNotificationRepository,
) : PagingSource<UserNotificationCursor, FeedItem>() {

    override suspend fun load(params: LoadParams<UserNotificationCursor>): LoadResult<UserNotificationCursor, FeedItem> =
        when (val result = userNotificationRepository.findAll(params.loadSize, params.key)) {
            is Result.Success -> {
                val items = result.data.filterIsInstance<FeedItem>()
                val last = items.lastOrNull()
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = if (last == null || result.data.size < params.loadSize) null
                    else UserNotificationCursor(last.id, last.insertedAt),
                )
            }
            is Result.Error -> LoadResult.Error(IllegalStateException("notifications could not be read"))
        }

    /** A refresh starts again from the newest notification. */
    override fun getRefreshKey(state: PagingState<UserNotificationCursor, FeedItem>): UserNotificationCursor? = null
}
