/*
 * Saves the view model's current filter as the sorting, through its message repository, on each
 * run call.
 */
package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ToggleSortingCollector(private val viewModel: TopicDetailsViewModel) {
    suspend fun run() {
        viewModel.messageRepository.saveSorting(viewModel.currentFilter)
    }
}
