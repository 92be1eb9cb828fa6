package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BabyNameRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BabyNameRatingStatus(
  val rawValue: String,
) {
  LIKE("LIKE"),
  SUPERLIKE("SUPERLIKE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BabyNameRatingStatus", listOf("LIKE", "SUPERLIKE"))

    fun safeValueOf(rawValue: String): BabyNameRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BabyNameRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
