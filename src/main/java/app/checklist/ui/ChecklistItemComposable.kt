package app.checklist.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.diary.cards.ItemListState
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler

class ChecklistItemComposable(
    private val item: ItemListState.Partial,
    private val onAction: ChecklistClickHandler,
) {
    /**
     * composer and changedMask are ignored; this draws the captured item with its handler.
     */
    @Composable
    operator fun invoke(composer: Composer, changedMask: Int) {
        checklistItem(item, onAction)
    }
}
