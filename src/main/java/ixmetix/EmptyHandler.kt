/*
 * No-op callback object, used as an empty settings action.
 */
package ixmetix

object EmptyHandler : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
