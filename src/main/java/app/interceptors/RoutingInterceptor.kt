package app.interceptors

import com.apollographql.apollo3.api.Subscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The Routing Interceptor picks the handler for a request by the kind of its operation and runs the resulting
 * flow on [dispatcher].
 */
internal class RoutingInterceptor(
    private val remoteHandler: i0.g,
    private val localHandler: h0.a_2,
    private val dispatcher: CoroutineDispatcher
) : Interceptor {

    /**
     * flowOn only moves the handler's upstream work onto dispatcher. Collectors keep their own
     * context.
     */
    override fun <D : Subscription.Data> intercept(apolloRequest: T.g<D>, chain: Chain): Flow<T.h<D>> {
        // Z_2 and P_2 go to remoteHandler and b0_2 goes to localHandler. Any other kind fails with
        // an empty message. chain.proceed is never called, so this interceptor must be last.
        return when (apolloRequest.a) {
            is T.Z_2 -> remoteHandler.a(apolloRequest)
            is T.P_2 -> remoteHandler.a(apolloRequest)
            is T.b0_2 -> localHandler.a(apolloRequest)
            else -> error("")
        }.flowOn(dispatcher)
    }
}
