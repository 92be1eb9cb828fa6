/*
 * Do-nothing action that takes no arguments; the loaded sample preview passes it for partner
 * invites.
 */
package ralrimex.ui

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
