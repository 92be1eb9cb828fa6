/*
 * Supplies a do-nothing action, with one shared zero-arity instance for callers that need a
 * callback.
 */
package app.composables

import kotlin.jvm.internal.Lambda

class NoOpAction3(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() { }

    companion object {

        @JvmField
        val NO_OP = NoOpAction3(0)
    }
}
