/*
 * Turns BabyNameGenderInput strings into constants through safeValueOf; type names the three
 * schema values, and knownValues returns the same three in declaration order.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BabyNameGenderInput. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BabyNameGenderInput(
  val rawValue: String,
) {
  BOYS("BOYS"),
  BOYS_AND_GIRLS("BOYS_AND_GIRLS"),
  GIRLS("GIRLS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BabyNameGenderInput", listOf("BOYS", "BOYS_AND_GIRLS", "GIRLS"))

    /**
     * Any string that matches no raw value exactly, such as "boys", falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BabyNameGenderInput = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BabyNameGenderInput> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
