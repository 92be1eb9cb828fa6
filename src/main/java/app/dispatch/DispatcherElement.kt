/*
 * Carries a coroutine dispatcher and an optional, nullable scope as an Apollo execution context
 * element.
 */
package app.dispatch

import com.apollographql.apollo3.api.ExecutionContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DispatcherElement(val dispatcher: CoroutineDispatcher, val scope: CoroutineScope?) :
    ExecutionContext.Element {


    /**
     * The companion object doubles as lookup key.
     */
    companion object Key : ExecutionContext.Key<DispatcherElement>

    override val key: ExecutionContext.Key<DispatcherElement>
        get() = Key

}
