/*
 * Reusable one-string callback that ignores its value; the preview uses it for sharing.
 */
package ixmetix

internal object IgnoreStringLambda2 : (String) -> Unit {
    override fun invoke(value: String) {}
}
