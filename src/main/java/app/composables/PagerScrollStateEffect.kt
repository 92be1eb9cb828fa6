/*
 * Suspends while it watches the pager's scroll-in-progress flag, and clears resetState each time
 * it sees scrolling stopped.
 */
package app.composables

import androidx.compose.runtime.snapshotFlow
import app.model2.PagerState2
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter

suspend fun PagerScrollStateEffect(pagerState: PagerState2) =
  snapshotFlow { pagerState.scrollableState.isScrollInProgress }
    .filter { isScrolling -> !isScrolling }
    .buffer(1)
    .collect {
      pagerState.resetState.value = null
    }
