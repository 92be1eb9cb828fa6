/*
 * Models the detail screen's three states: loading, error, or success holding the full checklist
 * item. The toString overrides give short labels such as Loading, Error or
 * Success(checklistItem=...) in place of the generated names.
 */
package nl24.baby.android.feature.checklist.itemdetails

import app.diary.cards.BraveVanState

sealed class ChecklistItemDetailsState {
    data object LoadingState : ChecklistItemDetailsState() {
        override fun toString() = "Loading"
    }

    data class SuccessState(
        val checklistItem: BraveVanState.Full
    ) : ChecklistItemDetailsState() {
        override fun toString() = "Success(checklistItem=$checklistItem)"
    }

    data object ErrorState : ChecklistItemDetailsState() {
        override fun toString() = "Error"
    }
}
