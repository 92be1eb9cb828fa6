package app.network

import S.ApolloClient

object ApolloHolder {
	private lateinit var tokenStorage: TokenStorage
	private lateinit var apolloClient: ApolloClient

	/**
	 * Throws UninitializedPropertyAccessException if apolloClient was never assigned.
	 */
	fun getApolloClient() : ApolloClient {
		return apolloClient
	}
}
