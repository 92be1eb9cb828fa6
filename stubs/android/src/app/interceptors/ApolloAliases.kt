// Apollo Kotlin 3's interceptor interfaces under the names the code imports from package app.interceptors.
package app.interceptors

typealias ApolloInterceptor = com.apollographql.apollo3.interceptor.ApolloInterceptor
typealias ApolloInterceptorChain = com.apollographql.apollo3.interceptor.ApolloInterceptorChain
