/*
 * Exposes the pager's current page as a zero-argument function, so it can be observed by
 * snapshotFlow.
 */
package app.composables

import app.model2.PagerState2

@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
internal class CurrentPageProvider(
  private val pagerState: PagerState2
) : Function0<Int> {
  override fun invoke(): Int {
    return pagerState.currentPage
  }
}
