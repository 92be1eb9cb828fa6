package app.network

import S.ApolloClient
import app.graphql.auth.AccessTokenQuery
import app.model.input.AccessTokenInput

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

		// Any exception becomes a null response, which ends with an empty token being saved and
		// returned.
		val apolloResponse = try {
			apolloClient.query(accessTokenQuery).execute()
		} catch (e: Exception) {
			null
		}

		if (apolloResponse?.hasErrors() == true) {
			val errorKey = apolloResponse.errors?.firstOrNull()?.extensions?.get("error_key")
			val accessTokenState = if (errorKey == "unauthorized") AuthFailure.Unauthorized else AuthFailure.Other

			// Only a rejected refresh clears both stored tokens and logs out; other errors keep
			// them.
			if (accessTokenState is AuthFailure.Unauthorized) {
				val editor = storage.preferences.edit()
				editor.remove(TOKEN_KEY)
				editor.remove(REFRESH_TOKEN_KEY)
				editor.commit()
				logout.logout()
			}
		}


		// Runs for every outcome, so any failure stores an empty access token.
		val newAccessToken = apolloResponse?.data?.accessToken?.value ?: ""
		storage.saveAccessToken(newAccessToken)
		return newAccessToken
	}

	companion object {
		/**
		 * Must stay equal to TokenStorage.ACCESS_TOKEN_KEY for the removal to work.
		 */
		private const val TOKEN_KEY = "nl24.baby.android.preferences.keys.token"
		private const val REFRESH_TOKEN_KEY = "refreshToken"
	}
}
