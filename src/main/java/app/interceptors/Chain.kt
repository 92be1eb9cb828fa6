package app.interceptors

import com.apollographql.apollo3.api.Subscription
import kotlinx.coroutines.flow.Flow

/**
 * This class is a Chain of responsibility implementation that goes through a list of interceptors, handing the
 * request to the interceptor at [index].
 */
internal class Chain(private val interceptors: ArrayList<Interceptor>, private val index: Int) {

    /**
     * Each call builds a new Chain one step further, so the same Chain can proceed more than once.
     */
    fun <D : Subscription.Data> proceed(apolloRequest: T.g<D>): Flow<T.h<D>> {
        // Fails when the last interceptor proceeds, because no interceptor comes after it.
        check(index < interceptors.size)
        return interceptors[index].intercept(apolloRequest, Chain(interceptors, index + 1))
    }
}
