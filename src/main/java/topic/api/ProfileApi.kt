package topic.api

/**
 * Every call suspends, is keyed by a topic id and returns Any for the caller to cast.
 */
interface ProfileApi {
    suspend fun fetchTopic(id: String): Any
    suspend fun dislikeTopic(id: String): Any
    suspend fun deleteTopic(id: String): Any
    suspend fun likeTopic(id: String): Any
    suspend fun followTopic(id: String): Any
    suspend fun disableTopicPush(id: String): Any
    suspend fun enableTopicPush(id: String): Any
    suspend fun unfollowTopic(id: String): Any
}
