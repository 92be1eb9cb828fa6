/*
 * Feeds the fragment's paging data into its adapter. collectLatest cancels an unfinished
 * submitData whenever newer PagingData arrives, and it keeps suspending while collection runs.
 */
package app.chat.messages

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment

class PagingObserverCollector(private val fragment: ChatMessagesFragment) {
    suspend fun collectPagingData() {
        fragment.viewModel.pagingData.collectLatest {
            fragment.adapter.submitData(it)
        }
    }
}
