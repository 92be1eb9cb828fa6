/*
 * Runs an Apollo HttpRequest through OkHttp and turns the reply into an Apollo HttpResponse. The
 * request is rebuilt as an OkHttp Request and executed synchronously inside a cancellable
 * coroutine. The reply's headers and body source are then copied over, and I/O failures become
 * ApolloNetworkException.
 */
package app.http

import app.util.query.toParameters
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpNetworkFetcher(private val client: OkHttpClient) : HttpFetcher {
    /**
     * Only GET and POST are produced, so any method other than Get is sent as POST.
     */
    override suspend fun execute(request: HttpRequest): HttpResponse {
        return suspendCancellableCoroutine {
            val builder = Request.Builder()
            builder.url(request.url)
            builder.headers(request.headers.toParameters())

            if (request.method == HttpMethod.Get) {
                builder.method("GET", null)
            } else {
                val body = request.body
                if (body == null) {
                    // A non-GET request without a body fails here, before any call is made.
                    throw IllegalStateException("HTTP POST requires a request body")
                }

                builder.method("POST", HttpRequestBody(body))
            }

            val response = client.newCall(builder.build()).also { call ->
                it.invokeOnCancellation {
                    call.cancel()
                }
            }

            try {
                response.execute().let { response ->
                    val headers = mutableListOf<HttpHeader>()
                    for (i in 0 until response.headers.size) {
                        headers += HttpHeader(
                            name = response.headers.name(i),
                            value = response.headers.value(i)
                        )
                    }

                    // The body source is passed on unread and unclosed, so the reader of the
                    // HttpResponse owns closing it.
                    val source = response.body!!.source()

                    it.resume(HttpResponse(response.code, headers, source))
                }
            } catch (e: IOException) {
                it.resumeWithException(ApolloNetworkException("Failed to execute GraphQL http network request", e))
            }
        }
    }
}
