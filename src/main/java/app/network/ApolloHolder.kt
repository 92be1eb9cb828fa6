package app.network

import S.ApolloClient
import T.ApolloResponse
import Z.FetchPolicy
import com.apollographql.apollo3.api.Operation

object ApolloHolder {
	lateinit var tokenStorage: TokenStorage
	@get:JvmName("apolloClientField")
	lateinit var apolloClient: ApolloClient

	/** The token storage that BabyApplication sets as tokenStorage. */
	val apiStorage: TokenStorage get() = tokenStorage

	val apolloClientOrThrow: ApolloClient get() = getApolloClient()

	/**
	 * Throws UninitializedPropertyAccessException if apolloClient was never assigned.
	 */
	fun getApolloClient() : ApolloClient {
		return apolloClient
	}

	@Suppress("UNCHECKED_CAST")
	suspend fun <D : Operation.Data> execute(operation: Operation<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
		apiCall(operation, fetchPolicy) as ApolloResponse<D>
}
