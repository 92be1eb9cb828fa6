package app.interceptors

import com.apollographql.apollo3.api.Subscription
import kotlinx.coroutines.flow.Flow

/**
 * Handles a request, handing it on through [Chain] where needed, and returns the responses as a flow.
 */
internal interface Interceptor {

    /**
     * Implementations may return a flow without calling chain.proceed, which ends the chain there.
     */
    fun <D : Subscription.Data> intercept(apolloRequest: T.g<D>, chain: Chain): Flow<T.h<D>>
}
