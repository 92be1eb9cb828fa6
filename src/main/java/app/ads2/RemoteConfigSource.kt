package app.ads2

/**
 * Both calls are suspend functions, so they must be called from a coroutine.
 */
interface RemoteConfigSource
{
    /**
     * Fetches the askAfterTimesOpenedApp value.
     */
    suspend fun fetchAskAfterTimes():Int?

    /**
     * Returns the remote value for the given [key] once the fetch operation has completed.
     * In case the fetch operation failed or the requested [key] doesn't exist remotely,
     * the default value set on the device in Firebase Remote Config is returned.
     */
    suspend fun getRemoteValue(key: String):Boolean
}
