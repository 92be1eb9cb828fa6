/*
 * Suspends while the pager animates from its current page to the next one.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState

internal suspend fun advanceToNextPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage + 1)
}
