package app.register

import app.model2.SelectedDateState
import app.settings.Gender

/** Edits of the add-kid form. */
typealias OnDateSelectedRef = (SelectedDateState) -> Unit
typealias OnNameUpdatedRef = (String) -> Unit
typealias OnGenderUpdatedRef = (Gender) -> Unit
