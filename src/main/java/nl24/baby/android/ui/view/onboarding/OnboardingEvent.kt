/*
 * Inputs handled by OnboardingViewModel.onEvent: page change with its index, clicks, and page
 * loading.
 */
package nl24.baby.android.ui.view.onboarding

sealed class OnboardingEvent {
    data class PageChanged(val page: Int) : OnboardingEvent()
    object LoginClicked : OnboardingEvent()
    object SignUpClicked : OnboardingEvent()
    object LoadPages : OnboardingEvent()
}
