package topic.api

import app.message.model.Message
import app.message.model.SortOrder

/**
 * Every fetch suspends and returns Any, so callers cast the result to the type they expect.
 */
interface TopicApi {
    suspend fun fetchMessage(id: String): Any
    suspend fun dislikeMessage(id: String): Any
    suspend fun deleteMessage(id: String): Any
    suspend fun likeMessage(id: String): Any
    suspend fun fetchTopicPage(
        id: String,
        size: Int,
        order: SortOrder,
        oldest: Boolean,
        message: Message?,
    ): Any

    /**
     * This is the only non-suspending member.
     */
    fun getSorting(): SortOrder
    suspend fun sendMessage(id: String, message: Message.NewMessage): Any
    suspend fun fetchTopicPageWithCache(
        id: String,
        size: Int,
        order: SortOrder,
        message: Message,
    ): Any

    suspend fun saveSorting(order: SortOrder): Any

    /** Calls [fetchTopicPage] with a page size of 20, oldest false and an optional message. */
    object TopicApiDefaults {
        /**
         * oldest is always false here, so a load that wants the page reversed has to call
         * fetchTopicPage directly.
         */
        suspend fun fetchTopicPageWithDefaults(
            api: TopicApi,
            id: String,
            order: SortOrder,
            message: Message? = null,
        ): Any = api.fetchTopicPage(id, 20, order, false, message)
    }
}
