/*
 * Declares loadMe, returning a UserResult, which RemoteUserRepository implements.
 */
package app.user.remote

interface UserRepository {
    suspend fun loadMe(): UserResult
}
