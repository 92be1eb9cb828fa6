package app.forum

import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * Collects the created topics from the view model and refreshes the adapter for each one.
 */
suspend fun ForumFragment.collectCreatedTopics() {
    // The emitted value is unused; every emission reloads the whole paged list.
    viewModel.inputFlow.collect {
        adapter.refresh() // Refresh the adapter
    }
}
