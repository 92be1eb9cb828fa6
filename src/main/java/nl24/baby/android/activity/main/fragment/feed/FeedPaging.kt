/*
 * Supplies feed items to the Paging library, keyed by repository cursors. A refresh goes through
 * fetchFeedAfter with an optional id cursor, while append and prepend go through fetchFeed with a
 * card cursor and a prepend flag. Every page built here wraps the repository's previous and next
 * cursors in CardKey. Any exception thrown while loading is returned as LoadResult.Error instead
 * of being rethrown.
 */
package nl24.baby.android.activity.main.fragment.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.FeedItem
import app.model.input.CardsCursor
import app.image.ChildProfile
import diary.repository.FeedSource

class FeedPaging(
  private val repository: FeedSource,
  private val filter: ChildProfile?,
) : PagingSource<FeedPaging.PagingKey, FeedItem>() {
  override fun getRefreshKey(state: PagingState<PagingKey, FeedItem>): PagingKey? {
    val pos = state.anchorPosition ?: return null
    // Next key of the page before the one closest to the anchor
    val page = state.pages.getOrNull(state.pages.indexOf(state.closestPageToPosition(pos)) - 1)
    return page?.nextKey
  }

  override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, FeedItem> {
    return try {
      when (params) {
        is LoadParams.Refresh -> {
          // Only an IdKey supplies a cursor here; any other key, or none, passes null as
          // afterCursorId.
          repository.fetchFeedAfter(
            afterCursorId = (params.key as? PagingKey.IdKey)?.id,
            child = filter,
            pageSize = params.loadSize,
          )
        }
        is LoadParams.Append -> {
          // Append and Prepend differ only in the prepend flag; both read their cursor from a
          // CardKey.
          repository.fetchFeed(
            baseKey = (params.key as? PagingKey.CardKey)?.card,
            child = filter,
            pageSize = params.loadSize,
            isPrepend = false,
          )
        }
        is LoadParams.Prepend -> {
          repository.fetchFeed(
            baseKey = (params.key as? PagingKey.CardKey)?.card,
            child = filter,
            pageSize = params.loadSize,
            isPrepend = true,
          )
        }
      }.let {
        // A null cursor from the repository becomes a null key, which tells Paging that nothing
        // more loads in that direction.
        LoadResult.Page<PagingKey, FeedItem>(
          data = it.data,
          prevKey = it.prevKey?.let { PagingKey.CardKey(it) },
          nextKey = it.nextKey?.let { PagingKey.CardKey(it) },
        )
      }
    } catch (e: Exception) {
      LoadResult.Error(e)
    }
  }

  /**
   * Keys compare by value, so two keys built from equal ids or cursors count as the same key; a
   * null id in IdKey hashes to 0.
   */
  sealed class PagingKey {
    class IdKey(val id: String?) : PagingKey() {
      override fun equals(other: Any?) = other is IdKey && id == other.id
      override fun hashCode() = id.hashCode()
      override fun toString() = "Id(id=$id)"
    }

    class CardKey(val card: CardsCursor) : PagingKey() {
      override fun equals(other: Any?): Boolean =
        other is CardKey && card == other.card

      override fun hashCode() = card.hashCode()
      override fun toString(): String = "Card(card=$card)"
    }
  }
}
