package diary.repository

interface LocalFeedHeaderSource {

    /**
     * Registers this device's push token (the current one when token is null).
     */
    suspend fun registerPushToken(token: String?)

    /**
     * Withdraws the push token last registered.
     */
    suspend fun unregisterPushToken()
}
