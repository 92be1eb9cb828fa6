/*
 * Singleton () -> Unit that does nothing when invoked.
 */
package nl24.baby.android.ui.view.onboarding

object NoOpAction : () -> Unit {
    override fun invoke() {
        /** no-op */
    }
}
