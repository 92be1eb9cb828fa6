/*
 * Singleton () -> Unit with an empty body, for required callbacks.
 */
package nl24.baby.android.ui.view.onboarding

object NoOpCallback : () -> Unit {
    override fun invoke() {
        /** no-op */
    }
}
