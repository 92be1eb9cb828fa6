/*
 * Stateless singleton action whose invocation has no effect and returns Unit.
 */
package ixmetix

object DefaultNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
