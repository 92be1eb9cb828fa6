/*
 * A second shared no-argument callback that also does nothing when invoked.
 */
package ixmetix

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
