/*
 * Suspending contract that runs an Apollo HTTP request and returns a non-null response.
 */
package app.http

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

interface HttpExecutor {
    suspend fun execute(request: HttpRequest): HttpResponse
}
