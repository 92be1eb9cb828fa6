/*
 * Reports the pager's current page to a callback. snapshotFlow emits the page whenever its value
 * changes, and collect suspends until its coroutine is cancelled.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package app.onboarding2

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState

/**
 * Collects page change events from the pager state
 */
class OnboardingPagerPageChangeCollector(
    private val pagerState: PagerState,
    private val onPageChanged: (Int) -> Unit,
) {
    suspend fun collect() {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onPageChanged(page)
            }
    }
}
