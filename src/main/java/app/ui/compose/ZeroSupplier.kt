/*
 * A singleton supplier that always returns 0; PreviewLambda passes it as scrollProvider.
 */
package app.ui.compose

object ZeroSupplier : Function0<Int> {
    override fun invoke(): Int = 0
}
