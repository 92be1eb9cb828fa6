/*
 * Sends a GraphQL operation through the shared client held by ApolloHolder. Queries get a response
 * logger and the given fetch policy, mutations run with neither, and any other operation type
 * throws. ApiCallCoroutine wraps one such call so it can be passed as a suspend block that takes a
 * CoroutineScope, or called directly. Either way, the untyped response is cast back to the
 * operation's data type.
 */
package app.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import Y.ResponseLogger
import Z.FetchPolicy
import Z.fetchPolicy

suspend fun apiCall(
	operation: Operation<*>,
	option: FetchPolicy
): ApolloResponse<*> {
	return when (operation) {
		is Query<*> -> {
			// ApolloHolder.apolloClient is lateinit, so it must be set before the first call or
			// this throws.
			val apollo = ApolloHolder.getApolloClient()
			val call = apollo.query(operation)
			call.addInterceptor(ResponseLogger())

			call.fetchPolicy(option).execute()
		}
		is Mutation<*> -> {
			val apollo = ApolloHolder.getApolloClient()
			val call = apollo.mutation(operation)
			call.execute()
		}
		else -> throw Exception("Invalid operation")
	}
}

/**
 * One GraphQL call as a coroutine body: handed to withContext(dispatcher, ...) it runs apiCall there;
 * execute() and invoke() run it in the caller's context.
 */
@Suppress("UNUSED_PARAMETER")
class ApiCallCoroutine<D : com.apollographql.apollo3.api.Operation.Data>(
	val query: Operation<D>,
	val fetchPolicy: FetchPolicy,
	continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> ApolloResponse<D> {

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ApolloResponse<D> = execute()

	suspend operator fun invoke(): ApolloResponse<D> = execute()

	@Suppress("UNCHECKED_CAST")
	suspend fun execute(): ApolloResponse<D> = apiCall(query, fetchPolicy) as ApolloResponse<D>
}
