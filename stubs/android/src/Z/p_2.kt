// Stand-in for Apollo Kotlin 3's normalized-cache extension functions under the short name the code uses (Z.p_2):
// a = fetchPolicy (on a client builder or a call), b = apolloStore, e = watch, f = the call's flow of responses.
package Z

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy as realFetchPolicy

object p_2 {
    @JvmStatic
    fun a(builder: S.b_2.a_2, fetchPolicy: FetchPolicy): S.b_2.a_2 {
        builder.defaultFetchPolicy = fetchPolicy
        return builder
    }

    @JvmStatic
    fun <D : Operation.Data> a(call: S.a_2<D>, fetchPolicy: FetchPolicy): S.a_2<D> = call.a(fetchPolicy)

    @JvmStatic
    fun b(client: S.b_2): c0.v_2 = c0.v_2(client.real.apolloStore)

    @JvmStatic
    fun <D : Operation.Data> e(call: S.a_2<D>): S.a_2<D> = call.e()

    @JvmStatic
    fun <D : Operation.Data> f(call: S.a_2<D>) = call.f()
}

// The same functions as extensions of the call, as the code imports them (Z.a, Z.e, Z.f, Z.fetchPolicy).
fun <D : Operation.Data> S.a_2<D>.a(fetchPolicy: FetchPolicy): S.a_2<D> = p_2.a(this, fetchPolicy)

fun <D : Operation.Data> S.a_2<D>.e(): S.a_2<D> = p_2.e(this)

fun <D : Operation.Data> S.a_2<D>.f() = p_2.f(this)

fun <T> com.apollographql.apollo3.api.MutableExecutionOptions<T>.fetchPolicy(fetchPolicy: FetchPolicy): T =
    realFetchPolicy(fetchPolicy)
