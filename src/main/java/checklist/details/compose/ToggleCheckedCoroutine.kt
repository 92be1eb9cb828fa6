/*
 * Toggles one checklist item's checked state by passing its id and content to the repository held
 * by the view model. Being suspend, it must be called from a coroutine.
 */
package checklist.details.compose

import app.diary.cards.BraveVanState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel

suspend fun toggleChecked(
    viewModel: ChecklistDetailsViewModel,
    itemId: String,
    item: BraveVanState.Partial
){
    val checklistItemRepository = viewModel
        .checklistItemRepository

    checklistItemRepository
        .toggleChecked(id = itemId,
            content = item
        )

}
