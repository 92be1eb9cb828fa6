/*
 * A singleton zero-argument action whose body is empty; PreviewLambda passes it as onBackClick.
 */
package app.ui.compose

object UnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
