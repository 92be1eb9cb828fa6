/*
 * Callback that forwards a sign-up click to the view model as SignUpClicked.
 */
package nl24.baby.android.ui.view.onboarding

import nl24.baby.android.ui.view.onboarding.OnboardingEvent.SignUpClicked

class SignUpClickLambda(private val model: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        model.onEvent(SignUpClicked)
    }
}
