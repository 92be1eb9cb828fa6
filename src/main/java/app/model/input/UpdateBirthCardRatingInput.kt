/*
 * Pairs one birth card id with a BirthCardRatingStatus in an immutable value.
 */
package app.model.input

data class UpdateBirthCardRatingInput(
    val birthCardId: String,
    val status: BirthCardRatingStatus
)
