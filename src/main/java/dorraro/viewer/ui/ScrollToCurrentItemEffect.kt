/*
 * Animates scrollState to listState's current page, the opposite direction from
 * ObserveScrollEffect. It does nothing while isBusy is true.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package dorraro.viewer.ui

import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState

suspend fun ScrollToCurrentItemEffect(
    scrollState: PagerState,
    listState: PagerState,
    isBusy: State<Boolean>
) {
    if (isBusy.value) return
    listState.currentPage
        .let { index -> scrollState.animateScrollToPage(index, 0f) }
}
