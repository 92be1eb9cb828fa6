package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BirthCardRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BirthCardRatingStatus(
  val rawValue: String,
) {
  LIKE("LIKE"),
  SUPERLIKE("SUPERLIKE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BirthCardRatingStatus", listOf("LIKE", "SUPERLIKE"))

    fun safeValueOf(rawValue: String): BirthCardRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BirthCardRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
