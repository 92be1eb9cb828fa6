package androidx.paging.cache

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlinx.coroutines.flow.MutableStateFlow

class CachePagingSource<PageKey : Any, Entry : Any>(
    private val loader: suspend (nextPageKey: PageKey?) -> Pair<PageKey?, List<Entry>>,
    private val cacheFlow: MutableStateFlow<List<Entry>>
) : PagingSource<PageKey, Entry>() {
    /** The cache under the name its readers use (a refresh empties it before invalidate). */
    val loadedItems: MutableStateFlow<List<Entry>> get() = cacheFlow

    /**
     * Returning null makes every refresh load with a null key, which clears the cache in load.
     */
    override fun getRefreshKey(state: PagingState<PageKey, Entry>): PageKey? {
        return null
    }

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, Entry> {
        return try {
            val nextPageKey = params.key
            // Loading without a key starts over, so the cache is emptied first
            if (nextPageKey == null) {
                cacheFlow.value = emptyList()
            }
            loader(nextPageKey).let {
                val nextKey = it.first
                // New entries are placed after the cached ones. After page A and then page B, the
                // cache holds A followed by B.
                cacheFlow.value = cacheFlow.value + it.second
                LoadResult.Page(
                    data = it.second,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            // Every Exception becomes LoadResult.Error, so paging shows an error instead of
            // crashing.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Replaces only the first match. If nothing matches, the cache is left as it is and nothing is
     * emitted.
     */
    fun replaceEntry(predicate: (Entry) -> Boolean, value: Entry) {
        val items = cacheFlow.value.toMutableList()
        val index = items.indexOfFirst { predicate(it) }

        if (index > -1) {
            items[index] = value

            // A new list is assigned so the StateFlow emits the change.
            cacheFlow.value = items.toList()
        }
    }
}
