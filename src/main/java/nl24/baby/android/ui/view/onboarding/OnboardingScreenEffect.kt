/*
 * Suspend-callable action asking the view model to load the onboarding pages.
 */
package nl24.baby.android.ui.view.onboarding

import nl24.baby.android.ui.view.onboarding.OnboardingEvent.LoadPages

class OnboardingScreenEffect(private val model: OnboardingViewModel) {
    suspend operator fun invoke() {
        model.onEvent(LoadPages)
    }
}
