/*
 * Suspends while collecting scroll requests from the view model and moves the list to each
 * requested index, ignoring null values.
 */
package app.topic.details

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.update
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

private suspend fun TopicDetailsScrollEffect(
    viewModel: TopicDetailsViewModel,
    listState: LazyListState,
) {
    // Scrolls to each requested item, then clears the request.
    viewModel.scrollIndexFlow.collect { scrollTarget ->
        if (scrollTarget == null) return@collect
        listState.scrollToItem(scrollTarget.index)
        // The request is cleared only after scrollToItem returns.
        viewModel._scrollIndexState.update { null }
    }
}
