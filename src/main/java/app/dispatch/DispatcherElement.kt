package app.dispatch

import T.I_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DispatcherElement(val dispatcher: CoroutineDispatcher, val scope: CoroutineScope?) :
    I_2.a_2 {


    /**
     * The companion object is the key, so all instances share one key.
     */
    companion object Key : I_2.b_2<DispatcherElement>

    override val key: I_2.b_2<DispatcherElement>
        get() = Key

}
