/*
 * Sits between a flow and its downstream collector. Each ApolloResponse emitted is passed to
 * ResponseBuilder.build with the request's UUID, the HTTP response and the start time, and only
 * the built result goes downstream.
 */
package app.http

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector<D : Operation.Data>(
    private val downstream: FlowCollector<ApolloResponse<D>>,
    private val responseBuilder: ResponseBuilder,
    private val operation: ApolloRequest<D>,
    private val response: HttpResponse,
    private val startTime: Long
) : FlowCollector<ApolloResponse<D>> {

    override suspend fun emit(value: ApolloResponse<D>) {
        downstream.emit(
            responseBuilder.build<D>(
                value,
                operation.requestUuid,
                response,
                startTime
            )
        )
    }
}
