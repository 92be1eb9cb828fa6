/*
 * Exchanges the stored refresh token for a new access token through the access token query and
 * stores whatever comes back. The interceptor calls it after an unauthorized response. If this
 * query also fails as unauthorized, both tokens are removed and the logout action runs, and then
 * an empty token is stored and returned.
 */
package app.network

import S.ApolloClient
import app.graphql.auth.AccessTokenQuery
import app.model.input.AccessTokenInput
import kotlin.coroutines.cancellation.CancellationException

class TokenRepository(
	val storage: TokenStorage,
	val apolloClient: ApolloClient,
	val reservedMarker: ReservedMarker,
	val logout: LogoutAction
)  {

	suspend fun refreshAccessToken(): String {

		val refreshToken = storage.preferences.getString(REFRESH_TOKEN_KEY, "") ?: ""
		val refreshTokenInput = AccessTokenInput(refreshToken = refreshToken)

		val accessTokenQuery = AccessTokenQuery(refreshTokenInput)

		// Cancellation is passed on; any other exception keeps and returns the stored access token.
		val apolloResponse = try {
			apolloClient.query(accessTokenQuery).execute()
		} catch (e: Exception) {
			if (e is CancellationException) throw e
			return storage.preferences.getString(TOKEN_KEY, "") ?: ""
		}

		if (apolloResponse?.hasErrors() == true) {
			val errorKey = apolloResponse.errors?.firstOrNull()?.extensions?.get("error_key")
			val accessTokenState = if (errorKey == "unauthorized") AuthFailure.Unauthorized else AuthFailure.Other

			if (accessTokenState is AuthFailure.Unauthorized) {
				val editor = storage.preferences.edit()
				editor.remove(TOKEN_KEY)
				editor.remove(REFRESH_TOKEN_KEY)
				// commit writes synchronously, so the tokens are gone before logout restarts the
				// app.
				editor.commit()
				logout.logout()
			}
		}


		// Runs for every response, so an error response stores an empty access token.
		val newAccessToken = apolloResponse?.data?.accessToken?.value ?: ""
		storage.saveAccessToken(newAccessToken)
		return newAccessToken
	}

	companion object {
		/**
		 * This is the same key string as TokenStorage.ACCESS_TOKEN_KEY, so this class reads and
		 * removes the token that saveAccessToken writes.
		 */
		private const val TOKEN_KEY = "nl24.baby.android.preferences.keys.token"
		private const val REFRESH_TOKEN_KEY = "refreshToken"
	}
}
