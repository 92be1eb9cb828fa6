@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package app.onboarding2

import androidx.compose.runtime.snapshotFlow
import pager.ScrollState2

/**
 * Collects page change events from the pager state
 */
class OnboardingPagerPageChangeCollector(
    private val pagerState: ScrollState2,
    private val onPageChanged: (Int) -> Unit,
) {
    /**
     * Never returns by itself. Emits the current page first, then only distinct changes.
     */
    suspend fun collect() {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onPageChanged(page)
            }
    }
}
