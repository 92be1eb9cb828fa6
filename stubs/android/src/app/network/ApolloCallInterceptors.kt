// The per-call addInterceptor that the code calls on Apollo Kotlin 3's ApolloCall (which has none): the interceptor
// rides in the call's execution context and S.CallInterceptors runs it.
package app.network

import S.CallInterceptors
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor

fun <D : Operation.Data> ApolloCall<D>.addInterceptor(interceptor: ApolloInterceptor): ApolloCall<D> =
    addExecutionContext(CallInterceptors(executionContext[CallInterceptors]?.interceptors.orEmpty() + interceptor))
