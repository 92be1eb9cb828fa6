/*
 * Declares suspending loads of feed items: all at once, by request, or by page and cursor. Each
 * load returns an ApiResult.
 */
package app.profile.data

import app.feed.FeedItem
import app.feed.FeedRequest
import app.feed.UserNotificationCursor

interface PageRepository {
    suspend fun loadAll(): ApiResult<List<FeedItem>>
    suspend fun fetchPage(request: FeedRequest): ApiResult<List<FeedItem>>
    suspend fun fetchPageOf(page: Int, cursor: UserNotificationCursor): ApiResult<List<FeedItem>>
}
