/*
 * Groups a list of app-state baby name ids, one baby name id and a BabyNameRatingState.
 */
package app.model.input

data class CreateBabyNameRatingInput(
    val appStateBabyNameIds: ArrayList<String>,
    val babyNameId: String,
    val status: BabyNameRatingState
)
