/*
 * Maps SignUpPhase strings to constants, with UNKNOWN__ as the fallback for unmatched input.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum SignUpPhase. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class SignUpPhase(
  val rawValue: String,
) {
  /**
   * The constants are declared alphabetically, so ordinal and compareTo follow that order and not
   * any sequence of phases.
   */
  BABY("BABY"),
  FIRST_TRIMESTER("FIRST_TRIMESTER"),
  KID("KID"),
  NEWBORN("NEWBORN"),
  SECOND_TRIMESTER("SECOND_TRIMESTER"),
  THIRD_TRIMESTER("THIRD_TRIMESTER"),
  TODDLER("TODDLER"),
  TTC("TTC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SignUpPhase", listOf("BABY", "FIRST_TRIMESTER", "KID", "NEWBORN", "SECOND_TRIMESTER", "THIRD_TRIMESTER", "TODDLER", "TTC"))

    fun safeValueOf(rawValue: String): SignUpPhase = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the eight phase constants, from BABY through TTC.
     */
    fun knownValues(): Array<SignUpPhase> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
