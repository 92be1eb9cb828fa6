/*
 * Maps each emitted pager page to a StageInfo from the item list and passes it to the selection
 * callback.
 */
package app.composables

import app.model.StageItem.StageInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

internal class PageSelectionCollector(
  private val onPageSelected: Function1<StageInfo, Unit>,
  private val items: List<Pair<StageInfo, Function0<Unit>>>,
  private val index: Int
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // floorMod wraps the page, shifted back by index, into the list's range; for example, value 1,
    // index 3 and size 4 pick item 2.
    onPageSelected.invoke(items[floorMod(value - index, items.size)].first)
  }
}
