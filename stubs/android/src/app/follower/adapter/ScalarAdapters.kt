// Apollo Kotlin 3's custom-scalar adapter with its type given, as the code here calls it on the short-named scalar
// adapters (customScalarAdapters.e<ZonedDateTime>(type)): a T.b_2 over CustomScalarAdapters.responseAdapterFor.
package app.follower.adapter

fun <V : Any> T.A_2.e(customScalar: com.apollographql.apollo3.api.CustomScalarType): T.b_2<V> =
    T.d_2.wrap(real.responseAdapterFor<V>(customScalar))
