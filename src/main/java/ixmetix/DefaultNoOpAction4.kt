/*
 * Singleton callback that ignores each invocation and simply returns Unit.
 */
package ixmetix

object DefaultNoOpAction4 : () -> Unit {
    override fun invoke() = Unit
}
