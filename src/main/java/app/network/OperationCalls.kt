package app.network

import S.ApolloClient
import T.ApolloResponse
import Z.FetchPolicy
import com.apollographql.apollo3.api.Operation
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The app's Apollo client, as BabyApplication set it on ApolloHolder. */
val apolloClient: ApolloClient get() = ApolloHolder.getApolloClient()

/** The call forms the repositories use for ApolloHolder.execute. */
suspend fun <D : Operation.Data> executeQuery(query: Operation<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
    ApolloHolder.execute(query, fetchPolicy)

suspend fun <D : Operation.Data> query(query: Operation<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
    ApolloHolder.execute(query, fetchPolicy)

suspend fun <D : Operation.Data> executeOperation(operation: Operation<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
    ApolloHolder.execute(operation, fetchPolicy)

suspend fun <D : Operation.Data> legacyExecuteQuery(
    apiClient: ApolloHolder,
    query: Operation<D>,
    fetchPolicy: FetchPolicy,
): ApolloResponse<D> = apiClient.execute(query, fetchPolicy)

/** Runs the HTTP call without blocking; cancelling the coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}
