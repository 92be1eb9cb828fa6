/*
 * Models the three phases of the checklist list screen: loading, failure and a loaded list of
 * partial items, with short toString names for logging.
 */
package nl24.baby.android.feature.checklist.list

import app.diary.cards.ItemListState

sealed class ChecklistListState {
    data object LoadingState : ChecklistListState() {
        override fun toString(): String = "Loading"
    }

    data object ErrorState : ChecklistListState() {
        override fun toString(): String = "Error"
    }

    data class SuccessState(
        val checklists: List<ItemListState.Partial>,
    ) : ChecklistListState() {
        override fun toString(): String = "Success(checklists=$checklists)"
    }
}
