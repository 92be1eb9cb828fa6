/*
 * When viewModel.ioScope emits a topic id, updates that topic only if it is among the adapter's
 * loaded items.
 */
package app.mytopics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun MyTopicsFragment.setReceivedMessageForTopicObserver() {
    viewModel.ioScope.collect { topicId ->
        pagingAdapter.snapshot().firstOrNull { it?.topic?.id == topicId }?.topic?.let {
            // The update runs in viewModelScope rather than in this collector's coroutine.
            viewModel.viewModelScope.launch { viewModel.updateTopic(it) }
        }
    }
}
