package network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/** app.network.apiCall typed by its operation, under the name DeleteFriendJob imports. */
@Suppress("UNCHECKED_CAST")
suspend fun <D : Operation.Data> apiCall(operation: Operation<D>, option: FetchPolicy): ApolloResponse<D> =
    app.network.apiCall(operation, option) as ApolloResponse<D>
