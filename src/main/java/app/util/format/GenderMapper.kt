/*
 * Maps between the gender label view ids and Gender in both directions.
 */
package app.util.format

import androidx.annotation.IdRes
import app.model.input.Gender

object GenderMapper {
    /**
     * Any id other than the female or male label, including null and the other label, becomes
     * OTHER.
     */
    fun labelResToGender(@IdRes labelRes: Int?): Gender {
        return when (labelRes) {
            R.id.gender_female_text_view -> Gender.FEMALE
            R.id.gender_male_text_view -> Gender.MALE
            else -> Gender.OTHER
        }
    }

    @IdRes
    fun genderToLabelRes(gender: Gender?): Int? {
        return when (gender) {
            Gender.FEMALE -> R.id.gender_female_text_view
            Gender.MALE -> R.id.gender_male_text_view
            Gender.OTHER -> R.id.gender_other_text_view
            // UNKNOWN__ and null have no label, so callers get null.
            Gender.UNKNOWN__ -> null
            null -> null
        }
    }
}
