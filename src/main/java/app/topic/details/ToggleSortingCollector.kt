package app.topic.details

import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

class ToggleSortingCollector(private val viewModel: TopicDetailsViewModel) {
    suspend fun run() {
        // Persists whatever sorting the view model holds when run is called.
        viewModel.repository.saveSorting(viewModel.sorting)
    }
}
