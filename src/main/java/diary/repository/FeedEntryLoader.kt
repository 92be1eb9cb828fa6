package diary.repository

import app.model.StageItem

interface FeedEntryLoader {
    /**
     * The result is nullable, so callers must handle an absent entry.
     */
    suspend fun getEntry(id: String): StageItem?
}
