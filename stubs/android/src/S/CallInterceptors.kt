// Per-call interceptors for Apollo Kotlin 3, whose ApolloCall has no addInterceptor: the call carries its interceptors
// in its execution context, and this client interceptor (installed first by S.b_2.a_2) runs them around the request.
package S

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

class CallInterceptors(@JvmField val interceptors: List<ApolloInterceptor>) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<CallInterceptors>, ApolloInterceptor {
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
            Chain(request.executionContext[Key]?.interceptors.orEmpty(), 0, chain).proceed(request)
    }

    private class Chain(val interceptors: List<ApolloInterceptor>, val index: Int, val next: ApolloInterceptorChain) : ApolloInterceptorChain {
        override fun <D : Operation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            if (index < interceptors.size) interceptors[index].intercept(request, Chain(interceptors, index + 1, next))
            else next.proceed(request)
    }
}
