package app.forum

import app.community.extensions.CommunityHelperFunctions
import kotlinx.coroutines.flow.filterNotNull
import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * Collects the last-seen updates of topics from the ViewModel.
 */
suspend fun ForumFragment.collectLastSeen() {
    // Collect the `refresh` flow from the ViewModel.
    viewModel.refreshFlow.filterNotNull().collect { (topicId, lastSeen) ->
        // Set the `lastSeen` date for the topic.
        CommunityHelperFunctions.setLastSeenAt(viewModel.reloadState, topicId, lastSeen)
    }
}
