/*
 * Input holding a search string together with a BabyNameGenderInput gender.
 */
package app.model.input

data class RalriMexSuggestionsInput(
        val gender: BabyNameGenderInput, 
        val search: String
)
