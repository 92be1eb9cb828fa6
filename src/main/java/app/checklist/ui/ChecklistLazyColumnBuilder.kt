/*
 * Builds a checklist's lazy list: one leading item from ChecklistListComposables.itemComposable,
 * then one row per checklist item, each drawn by ChecklistItemsContent. Rows have no key, and
 * because their content type comes from NullLambda it is always null.
 */
package app.checklist.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.diary.cards.ItemListState
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler

class ChecklistLazyColumnBuilder(
    private val checklistItems: List<ItemListState.Partial>,
    private val actions: ChecklistClickHandler,
) : (LazyListScope) -> Unit {
    override operator fun invoke(listScope: LazyListScope) {
        listScope.item(
            content = ChecklistListComposables.itemComposable
        )
        listScope.items(
            count = checklistItems.size,
            key = null,
            contentType = ChecklistItemKeyLambda(NullLambda, checklistItems),
            itemContent = { index ->
                ChecklistItemsContent(checklistItems, actions)(this, index)
            }
        )
    }
}
