package ralrimex.ui

import app.ralrimex.NameRatingReference
import app.ralrimex.state.RalriMexScreenState

/** The button under the name stack after a match: the matched name is done with (written from BabyNameSuggestionsPage). */
class InvokeSuggestionAction(
    private val nameRating: NameRatingReference,
    private val state: RalriMexScreenState
) : () -> Unit {
    override fun invoke() {
        state.matchedNameItem?.let(nameRating)
    }
}
