package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum UpdateBirthCardRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class UpdateBirthCardRatingStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UpdateBirthCardRatingStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): UpdateBirthCardRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UpdateBirthCardRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
