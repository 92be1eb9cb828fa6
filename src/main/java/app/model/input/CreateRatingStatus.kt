package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CreateRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CreateRatingStatus(
  val rawValue: String,
) {
  OK_AND_PARTNER_MATCH("OK_AND_PARTNER_MATCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CreateRatingStatus", listOf("OK_AND_PARTNER_MATCH"))

    fun safeValueOf(rawValue: String): CreateRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CreateRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
