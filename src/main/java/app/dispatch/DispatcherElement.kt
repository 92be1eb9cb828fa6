package app.dispatch

import T.I_2
import T5.A_2
import Y5.f

class DispatcherElement(val dispatcher: A_2, val scope: f?) :
    I_2.a_2 {


    /**
     * The companion object is the key, so all instances share one key.
     */
    companion object Key : I_2.b_2<DispatcherElement>

    override val key: I_2.b_2<DispatcherElement>
        get() = Key

}
