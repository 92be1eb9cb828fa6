/*
 * Two suspend helpers for network calls: one hands an Apollo operation and fetch policy to
 * ApolloHolder.execute, the other turns an OkHttp Call into a suspending one.
 */
package app.network

import com.apollographql.apollo3.api.ApolloResponse
import Z.FetchPolicy
import com.apollographql.apollo3.api.Operation
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** ApolloHolder.execute as the repositories call it. */
suspend fun <D : Operation.Data> executeOperation(query: Operation<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
    ApolloHolder.execute(query, fetchPolicy)

/** Runs the HTTP call without blocking; cancelling the coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // OkHttp calls onResponse for any HTTP status, errors included, and onFailure only for I/O
    // failures; the caller must close the returned Response.
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}
