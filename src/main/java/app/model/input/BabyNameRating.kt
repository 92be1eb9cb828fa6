package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BabyNameRating. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BabyNameRating(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BabyNameRating", listOf())

    fun safeValueOf(rawValue: String): BabyNameRating = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BabyNameRating> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
