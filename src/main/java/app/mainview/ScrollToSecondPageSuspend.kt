/*
 * Wraps the pager's suspending animated scroll to page 1.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState

class ScrollToSecondPageSuspend(private val pagerState: PagerState) {
    suspend fun scroll() {
        pagerState.animateScrollToPage(1)
    }
}
