/*
 * A singleton callback that discards the Int it receives; PreviewLambda passes it as
 * onIndexChange.
 */
package app.ui.compose

object IntIgnorer : Function1<Int, Unit> {
    override fun invoke(value: Int) {

    }
}
