/*
 * Declares user block, unblock and report calls; isReported defaults to the blocked check, and
 * reporting suspends.
 */
package app.data.source

interface RemoteConfigSource {
  fun isUserBlocked(userId: String?): Boolean
  fun isReported(userId: String?): Boolean = isUserBlocked(userId)
  fun blockUser(userId: String): Boolean
  suspend fun reportUser(userId: String?): Boolean
  fun unblockUser(userId: String): Boolean
}
