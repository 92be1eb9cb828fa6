/*
 * One shared object fills any slot that expects a two-String callback but wants no effect.
 */
package ixmetix

internal object IgnoreStringPairLambda : Function2<String, String, Unit> {

    override fun invoke(first: String, second: String) {
        // Ignores both arguments.
    }
}
