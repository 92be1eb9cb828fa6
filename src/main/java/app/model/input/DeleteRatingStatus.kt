package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DeleteRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DeleteRatingStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeleteRatingStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): DeleteRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DeleteRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
