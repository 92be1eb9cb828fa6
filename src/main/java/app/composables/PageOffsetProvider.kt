/*
 * Reads the pager's current page offset as a zero-argument function that can be observed through
 * snapshots.
 */
package app.composables

import app.model2.PagerState2

@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
private class PageOffsetProvider(
  private val pagerState: PagerState2
) : Function0<Float> {
  override fun invoke(): Float {
    return pagerState.currentPageOffset
  }
}
