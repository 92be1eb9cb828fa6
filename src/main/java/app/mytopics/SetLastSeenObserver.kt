package app.mytopics

import app.community.extensions.CommunityHelperFunctions

internal suspend fun MyTopicsFragment.setLastSeenObserver() {
    // Each emission is destructured into a topic id and a message time.
    viewModel.unconfinedDispatcher.collect { (topicId, messageZonedDateTime) ->
        CommunityHelperFunctions.setLastSeenAt(
            inClausesProvider = viewModel.filterState, topicId = topicId, messageZonedDateTime = messageZonedDateTime
        )
    }
}
