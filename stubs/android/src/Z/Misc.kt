// Apollo Kotlin 3's normalized-cache names as the code uses them in package Z: FetchPolicy (also as g);
// k_2.f = the fetch-policy interceptor that S.b_2.a_2 installs with the store; v_2 = a flag given to the client's
// execution context; q_2 = the optimistic data of a call (S.a_2.b).
package Z

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy
typealias g = com.apollographql.apollo3.cache.normalized.FetchPolicy

object k_2 {
    /** Stands for Apollo's fetch-policy interceptor, which Apollo's store() installs itself. */
    @JvmField
    val f: ApolloInterceptor = object : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
            chain.proceed(request)
    }
}

class v_2(@JvmField val value: Boolean) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<v_2>
}

class q_2<D>(@JvmField val data: D)
