/*
 * Suspends to jump the pager straight to page index 1 when shouldScroll is true; otherwise it
 * returns at once.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerScrollCoroutine(
    shouldScroll: Boolean,
    pagerState: PagerState
) {
    if (shouldScroll) {
        pagerState.scrollToPage(1)
    }
}
