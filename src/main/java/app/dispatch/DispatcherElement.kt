package app.dispatch

import T5.A_2
import Y5.f
import com.apollographql.apollo3.api.ExecutionContext

class DispatcherElement(val dispatcher: A_2, val scope: f?) :
    ExecutionContext.Element {


    /**
     * The companion object is the key, so all instances share one key.
     */
    companion object Key : ExecutionContext.Key<DispatcherElement>

    override val key: ExecutionContext.Key<DispatcherElement>
        get() = Key

}
