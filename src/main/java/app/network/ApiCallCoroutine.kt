package app.network

import T.ApolloResponse
import T.Mutation
import T.Operation
import T.Query
import Y.ResponseLogger
import Z.FetchPolicy
import Z.fetchPolicy

/**
 * Only queries get the response logger and fetch policy; mutations use client defaults, and other
 * operation types throw.
 */
suspend fun apiCall(
	operation: Operation<*>,
	option: FetchPolicy
): ApolloResponse<*> {
	return when (operation) {
		is Query<*> -> {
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
