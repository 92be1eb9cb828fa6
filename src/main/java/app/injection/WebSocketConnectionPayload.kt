package app.injection

import app.network.TokenStorage

/**
 * The graphql-ws connection_init payload of the socket client: the stored access token as a bearer
 * authorization, read each time the socket connects.
 */
@Suppress("UNUSED_PARAMETER")
class WebSocketConnectionPayload(
    private val storage: TokenStorage,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Map<String, Any?>? {
    override suspend fun invoke(): Map<String, Any?>? {
        val token = storage.preferences.getString(TokenStorage.ACCESS_TOKEN_KEY, null) ?: ""
        return if (token.isBlank()) emptyMap() else mapOf("Authorization" to "Bearer $token")
    }
}
