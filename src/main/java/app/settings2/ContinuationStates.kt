/*
 * Holds the three marker values that CancellableContinuation stores as its state.
 */
package app.settings2

import Y5.C_2

object ContinuationStates {
    @JvmField
    val REGISTERED = C_2("STATE_REG")
    @JvmField
    val COMPLETED = C_2("STATE_COMPLETED")
    @JvmField
    val CANCELLED = C_2("STATE_CANCELLED")
}
