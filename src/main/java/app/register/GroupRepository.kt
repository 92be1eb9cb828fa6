package app.register

/**
 * Each call reports its outcome as a Boolean.
 */
interface GroupRepository {
    suspend fun requestJoin(groupId: String): Boolean

    suspend fun cancelJoin(groupId: String): Boolean
}
