/*
 * Calls onPageChange with each new current page of the pager and a fixed 9. It suspends until
 * cancelled, because the snapshot flow never completes.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState

suspend fun ObservePageChangeEffect(
    scrollState: PagerState,
    onPageChange: (Int, Int) -> Unit
) {
    snapshotFlow { scrollState.currentPage }
        .collect { index -> onPageChange(index, 9) }
}
