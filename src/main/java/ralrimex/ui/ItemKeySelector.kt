package ralrimex.ui

import app.ralrimex.state.RalriMexSuggestion

/**
 * Key function mapping a suggestion to its babyName id for list rows.
 */
object ItemKeySelector : (RalriMexSuggestion) -> Any {
    override fun invoke(suggestion: RalriMexSuggestion): Any {
        return suggestion.babyName.id
    }
}
