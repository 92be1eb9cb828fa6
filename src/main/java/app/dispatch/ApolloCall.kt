package app.dispatch

import com.apollographql.apollo3.api.Operation

/**
 * One operation's call on the client, run by [execute]; its answer reads data as c and
 * hasErrors() as b().
 */
class ApolloCall<D : Operation.Data>(client: ApolloClient, operation: Operation<D>) : S.a_2<D>(client, operation) {
    suspend fun execute(): T.h<D> = d()
}
