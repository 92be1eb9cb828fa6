/*
 * Moves a signed-in user to refreshable tokens. A mutation creates a refresh token, which is
 * stored and then exchanged through the access token query for a new access token, which is stored
 * too.
 */
package app.network

import S.ApolloClient
import app.graphql.auth.AccessTokenQuery
import app.graphql.auth.CreateRefreshTokenMutation
import app.model.input.AccessTokenInput

class MigrateAccessTokenRepository(
	private val storage: TokenStorage,
	private val apolloClient: ApolloClient
){

	suspend fun migrateToRefreshableAccessToken() {

		val createRefreshTokenCall = apolloClient.mutation(CreateRefreshTokenMutation())
		val response = createRefreshTokenCall.execute()

		// Without a refresh token (errors or no data) nothing is stored and the access token stays.
		val refreshToken = response.data?.createRefreshToken?.value ?: return

		storage.saveRefreshToken(refreshToken)

		val accessTokenInput = AccessTokenInput(refreshToken = refreshToken)

		val refreshAccessTokenCall = apolloClient.query(AccessTokenQuery(accessTokenInput))
		val refreshTokenResponse = refreshAccessTokenCall.execute()
		// If no access token comes back, the new refresh token stays saved and the previous access
		// token remains in storage.
		val accessToken = refreshTokenResponse.data?.accessToken?.value ?: return

		storage.saveAccessToken(accessToken)
	}
}
