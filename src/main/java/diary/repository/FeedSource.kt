/*
 * Declares cursor-paged feed loading for an optional child. Both fetch calls return a FeedResult
 * holding that page's items together with its previous and next cursors.
 */
package diary.repository

import app.image.ChildProfile
import app.model.FeedItem
import app.model.input.CardsCursor

interface FeedSource {

    data class FeedResult(
        val prevKey: CardsCursor?,
        val nextKey: CardsCursor?,
        val data: List<FeedItem>,
    )

    suspend fun fetchFeed(baseKey: CardsCursor?, child: ChildProfile?, pageSize: Int, isPrepend: Boolean): FeedResult

    suspend fun fetchFeedAfter(afterCursorId: String?, child: ChildProfile?, pageSize: Int): FeedResult
}
