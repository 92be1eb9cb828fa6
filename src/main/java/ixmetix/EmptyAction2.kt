/*
 * A shared no-argument action that does nothing when it is invoked.
 */
package ixmetix

object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
