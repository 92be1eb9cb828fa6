package app.forum

import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * Collects the ids of deleted topics from the view model and refreshes the adapter for each one.
 */
suspend fun ForumFragment.collectDeletedTopics() {
    // The emitted id is unused; each emission reloads all pages instead of removing one item.
    viewModel.filterFlow.collect {
        adapter.refresh() // Refresh the adapter
    }
}
