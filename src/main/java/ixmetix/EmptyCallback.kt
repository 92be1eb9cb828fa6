/*
 * Shared no-op callback; invoking it has no effect.
 */
package ixmetix

object EmptyCallback : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
