package app.checklist.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.diary.cards.ItemListState
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler

class ChecklistLazyColumnBuilder(
    private val checklistItems: List<ItemListState.Partial>,
    private val actions: ChecklistClickHandler,
) : (LazyListScope) -> Unit {
    override operator fun invoke(p1: LazyListScope) {
        val checklistItems = checklistItems
        val actions = actions
        // A single leading item from itemComposable comes before the rows.
        p1.item(
            content = ChecklistListComposables.itemComposable
        )
        // key is null, so rows are keyed by position; contentType is null for every row.
        p1.items(
            count = checklistItems.size,
            key = null,
            contentType = ChecklistItemKeyLambda(NullLambda, checklistItems),
            itemContent = { index ->
                ChecklistItemsContent(checklistItems, actions)(this, index)
            }
        )
    }
}
