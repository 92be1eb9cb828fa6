/*
 * Carries gender, id and name, all required; gender accepts only Gender values.
 */
package app.model.input

data class CreateStarchildInput(
    val gender: Gender,
    val id: String,
    val name: String
)
