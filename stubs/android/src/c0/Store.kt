// Apollo Kotlin 3's store and cache interceptors under the short names the code uses in package c0, handing on to
// the real store: v_2 = ApolloStore (b() = clearAll, f(...) = writeFragment, f.a = a read-write lock the code holds
// around reads); k_2 = a read of a fragment (Apollo's readFragment) made when invoked; B_2 and i carry the store to
// S.b_2.a_2, which installs it with Apollo's own store().
package c0

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Fragment
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheResolver
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class v_2(@JvmField val real: ApolloStore) {
    constructor(factory: NormalizedCacheFactory, keyGenerator: CacheKeyGenerator, resolver: CacheResolver) :
        this(ApolloStore(factory, keyGenerator, resolver))

    fun b(): Boolean = real.clearAll()

    /** The lock the code holds around its reads of the store (a = the read-write lock). */
    @JvmField val f: Locks = Locks()

    class Locks {
        @JvmField val a = java.util.concurrent.locks.ReentrantReadWriteLock()
    }

    fun <D : Fragment.Data> f(fragment: Fragment<D>, cacheKey: CacheKey, data: D, customScalarAdapters: CustomScalarAdapters, cacheHeaders: CacheHeaders, publish: Boolean): Set<String> =
        runBlocking { real.writeFragment(fragment, cacheKey, data, customScalarAdapters, cacheHeaders, publish) }
}

/** Carries the store; Apollo's store() installs the real watcher interceptor. */
class B_2(@JvmField val store: v_2) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        chain.proceed(request)
}

/** Carries the store; Apollo's store() installs the real cache interceptor. */
class i(@JvmField val store: v_2) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
        chain.proceed(request)
}

/** A read of [fragment] under [cacheKey] from the store (Apollo's readFragment), run when invoked. */
class k_2<D : Fragment.Data>(
    private val store: v_2,
    private val fragment: Fragment<D>,
    private val cacheKey: CacheKey,
    private val customScalarAdapters: CustomScalarAdapters,
    private val cacheHeaders: CacheHeaders,
) : () -> D {
    override fun invoke(): D = runBlocking { store.real.readFragment(fragment, cacheKey, customScalarAdapters, cacheHeaders) }
}
