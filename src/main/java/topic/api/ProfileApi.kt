package topic.api

/**
 * Every lookup suspends, is keyed by an id string and returns Any for the caller to cast.
 */
interface ProfileApi {
    suspend fun fetchProfile(id: String): Any
    suspend fun fetchAvatar(id: String): Any
    suspend fun fetchBadges(id: String): Any
    suspend fun fetchFollowers(id: String): Any
    suspend fun fetchFollowing(id: String): Any
    suspend fun fetchSettings(id: String): Any
    suspend fun fetchNotificationPrefs(id: String): Any
    suspend fun fetchPrivacy(id: String): Any
}
