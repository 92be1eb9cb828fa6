/*
 * Fills the checklist's lazy list with a single label row, followed by one ChecklistItem row for
 * each item.
 */
package checklist.details.compose

import androidx.compose.foundation.lazy.LazyListScope
import app.diary.cards.BraveVanState
import nl24.baby.android.feature.checklist.details.ChecklistItemAction
import java.util.ArrayList

class ChecklistItemsLazyListBuilder(
  private val items: List<BraveVanState.Partial>,
  private val onClick: (BraveVanState.Partial) -> Unit,
  private val callbacks: ChecklistItemAction,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope): Unit = lazyListScope.run {
    // The label takes lazy index 0, so the item at list index i sits at lazy index i + 1.
    item(content = ChecklistDetailsLambdas.itemLabelLambda)
    items(
      count = items.size,
      key = null,
      contentType = { index ->
        NullLazyItemKey(items[index])
      },
      itemContent = { index ->
        val item = items[index]
        ChecklistItem(item, onClick, callbacks)
      },
    )
  }
}
