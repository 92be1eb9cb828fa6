// Apollo Kotlin 3's custom-scalar adapter with its type given, as the diary adapters call it on the short-named
// scalar adapters (customScalarAdapters.e<LocalDate>(type)): the same extension as app.graphql.adapter's (gql's).
package app.diary.graphql4

fun <V : Any> T.A_2.e(customScalar: com.apollographql.apollo3.api.CustomScalarType): T.b_2<V> =
    T.d_2.wrap(real.responseAdapterFor<V>(customScalar))
