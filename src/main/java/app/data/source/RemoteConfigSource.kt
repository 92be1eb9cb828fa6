package app.data.source

interface RemoteConfigSource {
  fun isEnabled(key: String?): Boolean
  fun isReported(key: String?): Boolean = isEnabled(key)
  fun isSynced(key: String): Boolean
  /**
   * The only suspending member, so it can be called only from a coroutine or another suspend
   * function.
   */
  suspend fun reportUser(key: String?): Boolean
  fun isBlocked(key: String): Boolean
}
