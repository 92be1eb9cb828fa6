package androidx.paging.cache

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.source.RemoteConfigSource
import app.graphql.adapter4.Message
import app.image.ListItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pages of a message list (a topic's replies, a user's posts). Each page is fetched after the cursor of the
 * last message shown (BELOW) or, when the list may also grow upwards, before the first one (ABOVE). The list opens
 * below [initialMessage] when one is given. Every loaded item is kept in [loadedItems], where the view model puts
 * the items it updates locally; a refresh empties it.
 */
class MessagesPaging(
    private val initialMessage: Message?,
    private val fetchPage: suspend (MessagesPagingParams?) -> List<ListItem>,
    private val loadsAbove: Boolean,
    private val loadedItems: MutableStateFlow<List<ListItem>>,
    private val reportRepository: RemoteConfigSource,
) : PagingSource<MessagesPaging.MessagesPagingParams, ListItem>() {

    data class MessagesPagingParams(val direction: MessagesPagingDirection, val cursor: String?) {
        enum class MessagesPagingDirection { ABOVE, BELOW }
    }

    override fun getRefreshKey(state: PagingState<MessagesPagingParams, ListItem>): MessagesPagingParams? = null

    override suspend fun load(params: LoadParams<MessagesPagingParams>): LoadResult<MessagesPagingParams, ListItem> =
        try {
            val key = params.key
            if (key == null) loadedItems.value = emptyList()
            val request = key ?: initialMessage?.let { MessagesPagingParams(MessagesPagingParams.MessagesPagingDirection.BELOW, it.id) }
            // A page asked from a shown message may hold that message again: it stays where it is shown.
            val items = fetchPage(request).filter { key == null || (it as? ListItem.MessageItem)?.message?.id != key.cursor }
            loadedItems.value = loadedItems.value + items
            val ids = items.mapNotNull { (it as? ListItem.MessageItem)?.message?.id }
            val above = request?.direction == MessagesPagingParams.MessagesPagingDirection.ABOVE
            LoadResult.Page(
                data = items,
                prevKey = if (loadsAbove && (above || key == null)) (ids.firstOrNull() ?: initialMessage?.id)
                    ?.let { MessagesPagingParams(MessagesPagingParams.MessagesPagingDirection.ABOVE, it) }.takeIf { items.isNotEmpty() || key == null } else null,
                nextKey = if (above) null else ids.lastOrNull()?.let { MessagesPagingParams(MessagesPagingParams.MessagesPagingDirection.BELOW, it) },
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
