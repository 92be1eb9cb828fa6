/*
 * Current page and items; the view model starts as an empty RefreshedState and becomes LoadedState
 * after loading.
 */
package nl24.baby.android.ui.view.onboarding

import app.onboarding2.OnboardingItem

sealed class OnboardingState(val page: Int, val items: List<OnboardingItem>) {
    class LoadedState(page: Int, items: List<OnboardingItem>) : OnboardingState(page, items)
    class RefreshedState(page: Int, items: List<OnboardingItem>) : OnboardingState(page, items)
}
