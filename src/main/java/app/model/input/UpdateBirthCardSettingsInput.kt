/*
 * Holds four birth card settings wrapped in W_2.b_2, all of which the caller must pass, plus a
 * type that defaults to ApiSettings.KAARTJE2GO.
 */
package app.model.input

import T.W_2

data class UpdateBirthCardSettingsInput(
    val gender: W_2.b_2<BabyNameGenderType>,
    val nameOnCard: W_2.b_2<String>,
    val showCardsForMultiples: W_2.b_2<Boolean>,
    val showSiblingCards: W_2.b_2<Boolean>,
    val type: ApiSettings = ApiSettings.KAARTJE2GO
)
