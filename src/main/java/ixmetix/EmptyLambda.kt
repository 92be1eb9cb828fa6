/*
 * Callback that ignores every call, used as a placeholder action.
 */
package ixmetix

object EmptyLambda : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
