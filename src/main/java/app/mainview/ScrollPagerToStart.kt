/*
 * Animates the Compose pager back to its first page when invoked.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState

internal class ScrollPagerToStart(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(0)
    }
}
