package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum RatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class RatingStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RatingStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): RatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<RatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
