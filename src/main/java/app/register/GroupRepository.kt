package app.register

/**
 * Neither call returns a result, so failures can reach callers only as exceptions.
 */
interface GroupRepository {
    suspend fun requestJoin(groupId: String)

    suspend fun cancelJoin(groupId: String)
}
