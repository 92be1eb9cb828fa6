package app.forum

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * Collects the ids of topics that received a message and, if such a topic is shown in the adapter,
 * lets the view model update it.
 */
suspend fun ForumFragment.collectReceivedMessages() {
    viewModel.errorFlow.collect { topicId ->
        adapter.snapshot().find { it?.topic?.id == topicId }?.let { item ->
            val topic = item.topic
            // Launched in viewModelScope so the update outlives this collector and doesn't delay
            // the next id; only loaded items can match.
            viewModel.viewModelScope.launch {
                UpdateTopicContinuation(viewModel, topic)() // Update the topic in the view model
            }
        }
    }
}
