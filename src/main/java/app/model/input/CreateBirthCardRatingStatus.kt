/*
 * Turns CreateBirthCardRatingStatus strings into constants; safeValueOf tells OK apart from
 * OK_AND_PARTNER_MATCH, and type and knownValues list those two.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CreateBirthCardRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CreateBirthCardRatingStatus(
  val rawValue: String,
) {
  OK("OK"),
  OK_AND_PARTNER_MATCH("OK_AND_PARTNER_MATCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CreateBirthCardRatingStatus", listOf("OK", "OK_AND_PARTNER_MATCH"))

    /**
     * Matches whole strings only, so "OK_AND" gives UNKNOWN__, never OK.
     */
    fun safeValueOf(rawValue: String): CreateBirthCardRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CreateBirthCardRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
