// Apollo Kotlin 3's ApolloClient.apolloStore for the client under the short name the code uses (S.b_2): the real
// client's normalized-cache store (com.apollographql.apollo3.cache.normalized.apolloStore).
package com.apollographql.apollo3.cache.normalized

val S.b_2.apolloStore: ApolloStore
    get() = real.apolloStore
