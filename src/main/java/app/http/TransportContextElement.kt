/*
 * A data-free ExecutionContext element, found in a context through its companion Key.
 */
package app.http

import com.apollographql.apollo3.api.ExecutionContext

class TransportContextElement : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*>
        get() = Key

    companion object Key : ExecutionContext.Key<TransportContextElement>
}
