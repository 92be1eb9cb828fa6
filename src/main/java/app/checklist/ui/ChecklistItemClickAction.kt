/*
 * Click callback that, when invoked, passes its one captured checklist item to the click handler.
 */
package app.checklist.ui

import app.diary.cards.ItemListState
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler

class ChecklistItemClickAction(
    private val onItemClick: ChecklistClickHandler,
    private val item: ItemListState.Partial,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
