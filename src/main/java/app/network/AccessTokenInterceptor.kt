/*
 * Adds the stored access token to each request as a bearer header, when one is stored, and runs
 * the request. If any operation except LogIn comes back with the "unauthorized" error key, it asks
 * TokenRepository for a new access token and sends the request once more with that token. The
 * first attempt is collected in full before its errors are checked, so its single response is sent
 * on again with flowOf. The retry's flow is returned from the chain as it is.
 */
package app.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import app.interceptors.ApolloInterceptor
import app.interceptors.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

class AccessTokenInterceptor(
    private val tokenRepository: TokenRepository,
    reservedMarker: ReservedMarker
) : ApolloInterceptor {

	override fun <D : Operation.Data> intercept(
		request: ApolloRequest<D>,
		chain: ApolloInterceptorChain
	): Flow<ApolloResponse<D>> {
		// A missing token becomes an empty string, and withBearerToken then builds the request
		// with no authorization header.
		val storedToken = tokenRepository.storage.preferences
			.getString(TokenStorage.ACCESS_TOKEN_KEY, null) ?: ""
		val tokenRequest = request.withBearerToken(storedToken)

		val response = runBlocking { tokenRequest.interceptProceed(chain) }

		if (request.operation.name() != "LogIn" && response.hasErrors()) {
			val errorKey = response.errors
				?.firstOrNull()
				?.extensions
				?.get("error_key")

			val failureState = if (errorKey == "unauthorized") AuthFailure.Unauthorized else AuthFailure.Other
			// Retry once with a refreshed token when the server rejects the current one
			if (failureState == AuthFailure.Unauthorized) {
				val refreshedToken = runBlocking { tokenRepository.refreshAccessToken() }
				val refreshedRequest = request.withBearerToken(refreshedToken)
				return chain.proceed(refreshedRequest)
			}
		}

		return flowOf(response)
	}

	private suspend fun <D : Operation.Data> ApolloRequest<D>.interceptProceed(
		chain: ApolloInterceptorChain
	): ApolloResponse<D> {
		val results = chain.proceed<D>(this).toList()
		return results.single()
	}

	private fun <D : Operation.Data> ApolloRequest<D>.withBearerToken(
		secret: String
	): ApolloRequest<D> {
		val builder = newBuilder()
		if (secret.isNotBlank()) {
			val headerValue = "Bearer $secret"
			builder.addHttpHeader("authorization", headerValue)
		}
		return builder.build()
	}
}
