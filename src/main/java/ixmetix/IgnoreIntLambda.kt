/*
 * Reusable index callback that ignores its argument and does nothing.
 */
package ixmetix

internal object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
