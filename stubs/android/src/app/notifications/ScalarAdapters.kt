// Apollo Kotlin 3's custom-scalar adapter with its type given, as the code here calls it on the short-named scalar
// adapters (customScalarAdapters.e<ZonedDateTime>(type)): a T.b_2 over CustomScalarAdapters.responseAdapterFor.
package app.notifications

fun <V : Any> T.A_2.e(customScalar: com.apollographql.apollo3.api.CustomScalarType): T.b_2<V> =
    T.d_2.wrap(real.responseAdapterFor<V>(customScalar))

// Apollo's own adapters called here by the short name of fromJson (b) with the short-named reader and scalar
// adapters (W.f, T.A_2), as on T.b_2.
fun <V> com.apollographql.apollo3.api.Adapter<V>.b(reader: W.f, customScalarAdapters: T.A_2): V =
    fromJson(reader, customScalarAdapters.real)
