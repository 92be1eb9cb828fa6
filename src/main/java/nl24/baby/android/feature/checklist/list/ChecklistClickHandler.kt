package nl24.baby.android.feature.checklist.list

import app.diary.cards.ItemListState

/** Called with the checklist that was tapped in the list. */
typealias ChecklistClickHandler = (ItemListState.Partial) -> Unit

/** Called when the list screen's back button is tapped. */
typealias NavigateUpRef = () -> Unit
