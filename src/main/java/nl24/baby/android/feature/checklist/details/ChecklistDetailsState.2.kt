/*
 * Three UI states for checklist details: loading, error, or success carrying the full checklist.
 */
package nl24.baby.android.feature.checklist.details

import app.diary.cards.ItemListState

sealed class ChecklistDetailsState{

    data object Loading : ChecklistDetailsState()

    data object Error : ChecklistDetailsState()

    data class Success(val checklist: ItemListState.Full) : ChecklistDetailsState()
}
