package app.data.source

interface RemoteConfigSource {
  fun isEnabled(key: String): Boolean
  fun isSynced(key: String): Boolean
  fun fetchValue(key: String): Boolean
  /**
   * The only suspending member, so it can be called only from a coroutine or another suspend
   * function.
   */
  suspend fun isBlocked(key: String): Boolean
}
