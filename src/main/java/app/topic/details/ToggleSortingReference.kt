/*
 * Callable that flips the view model's sort order between ascending and descending, publishes the
 * new order in uiState, clears any error and then runs ToggleSortingCollector on the background
 * dispatcher.
 */
package app.topic.details

import androidx.lifecycle.viewModelScope
import app.message.model.SortOrder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ToggleSortingReference(
    private val viewModelInstance: TopicDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModelInstance.currentFilter = when (viewModelInstance.currentFilter) {
            SortOrder.ASCENDING -> SortOrder.DESCENDING
            SortOrder.DESCENDING -> SortOrder.ASCENDING
        }
        // uiState is updated after currentFilter, so the screen shows the same order the view
        // model now holds.
        viewModelInstance.uiState.update {
            it.copy(sorting = viewModelInstance.currentFilter)
        }
        viewModelInstance.clearError()
        // Runs in viewModelScope, so saving the order is cancelled when the view model is cleared.
        viewModelInstance.viewModelScope.launch(viewModelInstance.backgroundDispatcher) {
            ToggleSortingCollector(viewModelInstance).run()
        }
    }
}
