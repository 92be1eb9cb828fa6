/*
 * Turns BabyNameGenderType strings into constants; it holds the same three values as
 * BabyNameGenderInput but declares GIRLS before BOYS_AND_GIRLS.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BabyNameGenderType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BabyNameGenderType(
  val rawValue: String,
) {
  BOYS("BOYS"),
  GIRLS("GIRLS"),
  BOYS_AND_GIRLS("BOYS_AND_GIRLS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BabyNameGenderType", listOf("BOYS", "GIRLS", "BOYS_AND_GIRLS"))

    fun safeValueOf(rawValue: String): BabyNameGenderType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Follows declaration order, so it returns BOYS, GIRLS, BOYS_AND_GIRLS; reordering the entries
     * changes this array.
     */
    fun knownValues(): Array<BabyNameGenderType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
