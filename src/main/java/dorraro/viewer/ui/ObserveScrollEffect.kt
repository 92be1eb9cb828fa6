/*
 * Keeps a second pager in step with the first. Each current-page change of scrollState jumps
 * listState to that page without animation, then reports the index with a fixed 9.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState

suspend fun ObserveScrollEffect(
    scrollState: PagerState,
    listState: PagerState,
    onPageChange: (Int, Int) -> Unit
) {
    snapshotFlow { scrollState.currentPage }
        .collect { index ->
            listState.scrollToPage(index, 0f)
            onPageChange(index, 9)
        }
}
