/*
 * Stateless (Int) -> Unit callback that ignores the value passed.
 */
package nl24.baby.android.ui.view.onboarding

object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
        /** no-op */
    }
}
