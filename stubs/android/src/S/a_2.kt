// Stand-in for Apollo Kotlin 3's ApolloCall under the short name the code uses (S.a_2), handing on to the real call:
// d() = execute, b(data) = optimisticUpdates, a(policy) = fetchPolicy, e() = watch, f() = the flow of responses.
package S

import T.h
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.optimisticUpdates
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class a_2<D : Operation.Data>(client: b_2, operation: Operation<D>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val real: ApolloCall<D> = when (operation) {
        is Query<*> -> client.real.query(operation as Query<Query.Data>)
        is Mutation<*> -> client.real.mutation(operation as Mutation<Mutation.Data>)
        else -> client.real.subscription(operation as com.apollographql.apollo3.api.Subscription<com.apollographql.apollo3.api.Subscription.Data>)
    } as ApolloCall<D>

    suspend fun d(): h<D> = h(real.execute())

    fun a(fetchPolicy: FetchPolicy): a_2<D> {
        real.fetchPolicy(fetchPolicy)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun b(data: Z.q_2<*>): a_2<D> {
        if (real.operation is Mutation<*>) (real as ApolloCall<Mutation.Data>).optimisticUpdates(data.data as Mutation.Data)
        return this
    }

    private var watching = false

    /** Watches the cache: f() then emits again whenever the cached data changes. */
    fun e(): a_2<D> {
        watching = true
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun f(): Flow<h<D>> =
        if (watching && real.operation is Query<*>) (real as ApolloCall<Query.Data>).watch().map { h(it) as h<D> }
        else real.toFlow().map { h(it) }
}
