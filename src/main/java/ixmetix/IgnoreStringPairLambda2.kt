/*
 * Reusable two-string callback that ignores both; the preview uses it for free trial.
 */
package ixmetix

internal object IgnoreStringPairLambda2 : (String, String) -> Unit {
    override fun invoke(key: String, message: String) {}
}
