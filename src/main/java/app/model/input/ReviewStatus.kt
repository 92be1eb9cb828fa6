package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ReviewStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ReviewStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReviewStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): ReviewStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ReviewStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
