/*
 * Records a last-seen time for a topic from each viewModel.unconfinedDispatcher emission.
 */
package app.mytopics

import app.community.extensions.CommunityHelperFunctions
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun MyTopicsFragment.setLastSeenObserver() {
    // Null emissions are skipped; each pair splits into a topic id and a message time.
    viewModel.unconfinedDispatcher.filterNotNull().collect { (topicId, messageZonedDateTime) ->
        CommunityHelperFunctions.setLastSeenAt(
            inClausesProvider = viewModel.filterState, topicId = topicId, messageZonedDateTime = messageZonedDateTime
        )
    }
}
