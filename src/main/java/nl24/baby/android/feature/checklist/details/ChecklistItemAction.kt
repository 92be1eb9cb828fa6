package nl24.baby.android.feature.checklist.details

import app.diary.cards.BraveVanState

/** Called with the checklist item whose row was tapped. */
typealias ChecklistItemAction = (BraveVanState.Partial) -> Unit

/** The details screen hands row taps on as item actions. */
typealias ChecklistDetailsItemClickHandler = ChecklistItemAction

/** Called when the details screen's back button is tapped. */
typealias NavigateUpAction = () -> Unit
