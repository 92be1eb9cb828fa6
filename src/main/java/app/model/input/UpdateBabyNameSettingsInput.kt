/*
 * Holds six baby name settings, each wrapped in W_2 and each defaulting to W_2.a_2, so a caller
 * can build it with named arguments that set only some fields.
 */
package app.model.input

import T.W_2

data class UpdateBabyNameSettingsInput(
    val gender: W_2<BabyNameGenderInput> = W_2.a_2,
    val nameLengthLong: W_2<Boolean> = W_2.a_2,
    val nameLengthMedium: W_2<Boolean> = W_2.a_2,
    val nameLengthShort: W_2<Boolean> = W_2.a_2,
    val surname: W_2<String> = W_2.a_2,
    val surnameVisible: W_2<Boolean> = W_2.a_2
)
