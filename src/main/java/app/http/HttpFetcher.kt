/*
 * Like HttpExecutor, but an implementation may return null instead of a response.
 */
package app.http

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

interface HttpFetcher {
    suspend fun execute(request: HttpRequest): HttpResponse?
}
