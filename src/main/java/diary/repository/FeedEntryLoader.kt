package diary.repository

import app.feed.query.FeedGetPopularTopicsQuery

interface FeedEntryLoader {
    /**
     * The forum topics active for the child (any child when null), for the feed's topic list card.
     */
    suspend fun getAll(childId: String?): List<FeedGetPopularTopicsQuery.ActiveTopicsByChild>
}
