/*
 * One shared object fills any slot that expects a Boolean callback but wants no effect.
 */
package ixmetix

internal object DiscardBooleanLambda : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // Ignores the argument.
    }
}
