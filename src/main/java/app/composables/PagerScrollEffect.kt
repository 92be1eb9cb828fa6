/*
 * Suspending helper that sends the pager to the given page with a page offset of zero.
 */
package app.composables

import app.model2.PagerState2
import com.google.accompanist.pager.ExperimentalPagerApi

@OptIn(ExperimentalPagerApi::class)
internal suspend fun pagerScrollEffect(
  pagerState: PagerState2,
  page: Int
) {
  pagerState.scrollToPage(page, 0f)
}
