/*
 * Shared function object usable wherever a callback that does nothing is needed.
 */
package ixmetix

object DefaultNoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
