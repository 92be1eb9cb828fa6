// Stand-in for the response-logging Apollo interceptor that the code names Y.ResponseLogger (Apollo Kotlin 3 has no
// public class of that shape): it hands the request on and writes each response's operation name and errors to the log.
package Y

import android.util.Log
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ResponseLogger : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        chain.proceed(request).onEach { response ->
            Log.d("ApolloResponse", "${request.operation.name()}: errors=${response.errors.orEmpty().map { it.message }}")
        }
}
