/*
 * Groups a list of app-state birth card ids, one birth card id and a BirthCardRatingState.
 */
package app.model.input

data class CreateBirthCardRatingInput(
    val appStateBirthCardIds: ArrayList<String>,
    val birthCardId: String,
    val status: BirthCardRatingState
)
