/*
 * Flow collector that, for each emitted offset, scrolls the scroll state to the pager's current
 * page using that offset.
 */
package app.composables

import app.model2.PagerState2
import app.scroll.ScrollState2
import kotlinx.coroutines.flow.FlowCollector

private class PageOffsetCollector<T>(
  private val scrollState: ScrollState2,
  private val pagerState: PagerState2
) : FlowCollector<Float> {
  override suspend fun emit(value: Float) {
    scrollState.scrollToItem(pagerState.currentPage(), value)
  }
}
