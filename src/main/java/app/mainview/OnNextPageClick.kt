package app.mainview

import androidx.compose.foundation.pager.PagerState
import app.onboarding.OnboardingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * A [Lambda] that captures a [PagerState], an [OnboardingState] model and a [CoroutineScope],
 * and advances the pager to the next page unless the last page is shown.
 *
 * @see advanceToNextPage the advancement logic.
 */
private class OnNextPageClick(
    private val pagerState: PagerState,
    private val model: OnboardingState,
    private val scope: CoroutineScope
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Advances to the next page of the pager if the next page exists.
     */
    override fun invoke() {
        // A click on the last page does nothing. currentPage is read at click time, before any
        // launched scroll finishes.
        if (pagerState.currentPage != model.onboardingPages.lastIndex) {
            // The scroll suspends but invoke cannot, so it is launched in scope.
            scope.launch {
                advanceToNextPage(pagerState)
            }
        }
    }
}
