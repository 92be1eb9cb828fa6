/*
 * Callback that turns a new page index into a PageChanged event for the view model.
 */
package nl24.baby.android.ui.view.onboarding

import nl24.baby.android.ui.view.onboarding.OnboardingEvent.PageChanged

class PageChangedLambda(private val model: OnboardingViewModel) : (Int) -> Unit {
    override fun invoke(page: Int) {
        model.onEvent(PageChanged(page))
    }
}
