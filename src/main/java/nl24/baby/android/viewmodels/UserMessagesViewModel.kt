/*
 * Pages a user's messages for display. A new Pager is built whenever the sort order or the user
 * changes, and only the newest pager's data flows on. Each loaded message is swapped for its
 * locally updated copy from messagesFlow, and an order header is put in front.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.ads2.SortAndFilterSettings
import app.viewmodel.coroutines.UserMessagesFetchJob
import app.image.ListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.network.ApolloHolder
import androidx.paging.cache.MessagesPaging
import app.data.source.RemoteConfigSource
import app.model.input.MessageSortOrder

class UserMessagesViewModel(
    client: ApolloHolder,
    settings: SortAndFilterSettings,
    val reportRepository: RemoteConfigSource
) : ViewModel() {

    val userId = MutableLiveData<String?>(null)
    private val anyTagId = MutableLiveData<String?>()
    val sortOrder = MutableLiveData(MessageSortOrder.INSERTED_AT_DESC)
    val messagesFlow = MutableStateFlow<List<ListItem>>(emptyList())

    // Latest paging source created by the pager
    val pageTrigger = MutableStateFlow<MessagesPaging?>(null)
    /**
     * Page size of 30 items per load.
     */
    val pagingConfig = PagingConfig(30)

    val pagingData = combine(
        sortOrder.asFlow().combine(userId.asFlow()) { sortOrder, user ->
            Pager(pagingConfig) {
                val source = MessagesPaging(
                    null,
                    { params -> UserMessagesFetchJob(params, user, this@UserMessagesViewModel, sortOrder) },
                    false,
                    messagesFlow,
                    reportRepository
                )
                // Runs each time the pager creates a source, including on refresh, so pageTrigger
                // always holds the current source.
                pageTrigger.value = source
                source
            }
        }.flatMapLatest {
            it.flow.cachedIn(viewModelScope)
        },
        sortOrder.asFlow(),
        messagesFlow
    ) { result, order, messages ->
        // Replace loaded messages with their locally updated versions
        result.map { item ->
            messages.firstOrNull {
                (it as? ListItem.MessageItem)?.message?.id == (item as? ListItem.MessageItem)?.message?.id
            } ?: item
        }.insertHeaderItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            ListItem.OrderItem(-1, order!!)
        )
    }
}
