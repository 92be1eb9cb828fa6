/*
 * Draws the checklist row at an index by passing that item and the shared click handler to
 * checklistItem; the scope is unused and the index must be valid.
 */
package app.checklist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.diary.cards.ItemListState
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler

class ChecklistItemsContent(
    private val items: List<ItemListState.Partial>,
    private val actions: ChecklistClickHandler,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        checklistItem(
            items[index],
            actions,
        )
    }

}
