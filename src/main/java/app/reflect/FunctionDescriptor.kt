/*
 * Callable function that also reports its external, infix, inline and operator flags.
 */
package app.reflect

interface FunctionDescriptor<out R> : Callable<R>, Function<R> {
    override val isSuspend: Boolean
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
}
