package nl24.baby.android.feature.checklist.details

import app.diary.cards.ItemListState

/**
 * Loading lasts until the first result arrives, which then becomes either an error or a success
 * holding the full checklist.
 */
sealed class ChecklistDetailsState {
    object LoadingState: ChecklistDetailsState()
    object ErrorState: ChecklistDetailsState()
    class SuccessState(val checklist: ItemListState.Full): ChecklistDetailsState()
}
