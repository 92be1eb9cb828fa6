/*
 * Holds the gender, the name length flags and the optional surname settings from a fragment, as
 * immutable values.
 */
package app.graphql.adapter4

import app.model.input.BabyNameGenderInput as Gender2
import com.apollographql.apollo3.api.Fragment

data class RalriMexSettings(
    val gender: Gender2,
    val nameLengthLong: Boolean,
    val nameLengthMedium: Boolean,
    val nameLengthShort: Boolean,
    val surname: String?,
    val surnameVisible: Boolean,
) : Fragment.Data
