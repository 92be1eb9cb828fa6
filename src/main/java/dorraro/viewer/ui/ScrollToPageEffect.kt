/*
 * Animates the pager to the given page with zero offset and suspends until the animation ends.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import com.google.accompanist.pager.PagerState

suspend fun ScrollToPageEffect(
    scrollState: PagerState,
    pageIndex: Int
) {
    scrollState.animateScrollToPage(pageIndex, 0f)
}
