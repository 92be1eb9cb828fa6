// Helper for the code's short-named client (S.b_2, the stand-in of Apollo Kotlin 3's ApolloClient): the
// normalized-cache store of the real client behind it, under Apollo's own extension name (apolloStore).
@file:JvmName("ShortClientStore")
package com.apollographql.apollo3.cache.normalized

val S.b_2.apolloStore: ApolloStore get() = real.apolloStore
