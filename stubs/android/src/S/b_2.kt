// Stand-in for Apollo Kotlin 3's ApolloClient under the short name the code uses (S.b_2), handing on to the real
// client: k = customScalarAdapters; a_2 = its Builder, with the fields the code sets (c = interceptors,
// f = serverUrl, g = httpEngine, a = the subscription network transport) and a(context) = addExecutionContext,
// b(type, adapter) = addCustomScalarAdapter, c() = build. A store given by the normalized-cache interceptors
// (c0.B_2, Z.k_2, c0.i) is installed with Apollo's own store().
package S

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.store
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.NetworkTransport
import com.apollographql.apollo3.network.http.HttpEngine

class b_2(@JvmField val real: ApolloClient) {
    val k: CustomScalarAdapters get() = real.customScalarAdapters

    fun <D : Query.Data> query(query: Query<D>): ApolloCall<D> = real.query(query)

    fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> = real.mutation(mutation)

    fun <D : Subscription.Data> subscription(subscription: Subscription<D>): ApolloCall<D> = real.subscription(subscription)

    class a_2 {
        @JvmField val c: MutableList<ApolloInterceptor> = ArrayList()
        @JvmField var f: String? = null
        @JvmField var g: HttpEngine? = null
        @JvmField var a: NetworkTransport? = null
        @JvmField var defaultFetchPolicy: com.apollographql.apollo3.cache.normalized.FetchPolicy? = null
        private val contexts = ArrayList<ExecutionContext>()
        private val adapters = ArrayList<Pair<CustomScalarType, Adapter<*>>>()

        fun a(executionContext: ExecutionContext): a_2 {
            contexts.add(executionContext)
            return this
        }

        fun b(customScalarType: CustomScalarType, adapter: Adapter<*>): a_2 {
            adapters.add(customScalarType to adapter)
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun c(): b_2 {
            val builder = ApolloClient.Builder()
            f?.let { builder.serverUrl(it) }
            g?.let { builder.httpEngine(it) }
            a?.let { builder.subscriptionNetworkTransport(it) }
            adapters.forEach { (type, adapter) -> builder.addCustomScalarAdapter(type, adapter as Adapter<Any?>) }
            contexts.forEach { builder.addExecutionContext(it) }
            val store = c.filterIsInstance<c0.i>().firstOrNull()?.store
            if (store != null) builder.store(store.real)
            defaultFetchPolicy?.let { builder.fetchPolicy(it) }
            builder.addInterceptor(CallInterceptors)
            c.filterNot { it is c0.i || it is c0.B_2 || it === Z.k_2.f }.forEach { builder.addInterceptor(it) }
            return b_2(builder.build())
        }
    }
}
