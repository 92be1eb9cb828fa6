package app.network

import S.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import Z.FetchPolicy
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException

object ApolloHolder {
	lateinit var apiStorage: TokenStorage
	@get:JvmName("apolloClientField")
	lateinit var apolloClient: ApolloClient

	/**
	 * Throws UninitializedPropertyAccessException if apolloClient was never assigned.
	 */
	fun getApolloClient() : ApolloClient {
		return apolloClient
	}

	/** Runs the operation through apiCall: queries with the fetch policy, mutations as they are. */
	@Suppress("UNCHECKED_CAST")
	suspend fun <D : Operation.Data> execute(query: Operation<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
		apiCall(query, fetchPolicy) as ApolloResponse<D>

	/** execute's answer under the short name the forum reads it by (b() = hasErrors, c = data, d = errors). */
	suspend fun <D : Operation.Data> coroutine(operation: Operation<D>, fetchPolicy: FetchPolicy): T.h<D> =
		T.h(execute(operation, fetchPolicy))

	/** The data of a query; GraphQL errors are thrown as an ApolloException with the first message. */
	suspend fun <D : Operation.Data> query(query: Operation<D>, fetchPolicy: FetchPolicy): D? =
		dataOf(execute(query, fetchPolicy))

	suspend fun <D : Operation.Data> mutate(mutation: Operation<D>): D? =
		dataOf(execute(mutation, FetchPolicy.NetworkOnly))

	/** mutate, then onData with the data of a mutation that succeeded (the item repository clears the cache there). */
	suspend fun <D : Operation.Data> mutate(mutation: Operation<D>, onData: (D) -> Unit): D? =
		mutate(mutation)?.also(onData)

	private fun <D : Operation.Data> dataOf(response: ApolloResponse<D>): D? {
		if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)
		return response.data
	}
}
