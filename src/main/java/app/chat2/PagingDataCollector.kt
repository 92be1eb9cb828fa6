/*
 * Pushes each paging snapshot from the view model into the adapter, dropping a pending one when a
 * newer snapshot arrives.
 */
package app.chat2

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsFragment

suspend inline fun ChatConversationsFragment.collectPagingData() {
    conversationsViewModel.pagingDataFlow.collectLatest {
        adapter.submitData(it)
    }
}
