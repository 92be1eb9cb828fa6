package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BabyNameRatingState. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BabyNameRatingState(
  val rawValue: String,
) {
  DISLIKE("DISLIKE"),
  LIKE("LIKE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BabyNameRatingState", listOf("DISLIKE", "LIKE"))

    fun safeValueOf(rawValue: String): BabyNameRatingState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BabyNameRatingState> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
