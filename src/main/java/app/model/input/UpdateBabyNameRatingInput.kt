/*
 * Pairs one baby name id with a BabyNameRatingStatus in an immutable value.
 */
package app.model.input

data class UpdateBabyNameRatingInput(
    val babyNameId: String,
    val status: BabyNameRatingStatus
)
