/*
 * Do-nothing action that takes no arguments; the loading preview passes it for partner invites.
 */
package ralrimex.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
