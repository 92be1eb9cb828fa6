/*
 * Reusable no-argument callback that does nothing, shared as one instance.
 */
package ixmetix

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
