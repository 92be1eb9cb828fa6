/*
 * One-off navigation commands the onboarding view model emits through its effects flow.
 */
package nl24.baby.android.ui.view.onboarding

sealed class OnboardingEffect {
    object NavigateToLogin : OnboardingEffect()
    object NavigateToSignUp : OnboardingEffect()
}
