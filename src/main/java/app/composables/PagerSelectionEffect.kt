/*
 * Watches the pager's current page through snapshotFlow and reports each new page as a StageInfo
 * through PageSelectionCollector. The collect call suspends for as long as the flow runs, so this
 * needs its own coroutine.
 */
package app.composables

import androidx.compose.runtime.snapshotFlow
import app.model.StageItem.StageInfo
import app.model2.PagerState2
import kotlin.Pair

@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
private suspend fun pagerSelectionEffect(
  pagerState: PagerState2,
  onPageSelected: Function1<StageInfo, Unit>,
  items: List<Pair<StageInfo, Function0<Unit>>>,
  index: Int
) {
  snapshotFlow(CurrentPageProvider(pagerState))
    .collect(PageSelectionCollector(onPageSelected, items, index))
}
