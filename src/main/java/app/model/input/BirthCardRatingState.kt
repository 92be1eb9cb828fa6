package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BirthCardRatingState. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BirthCardRatingState(
  val rawValue: String,
) {
  DISLIKE("DISLIKE"),
  LIKE("LIKE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BirthCardRatingState", listOf("DISLIKE", "LIKE"))

    fun safeValueOf(rawValue: String): BirthCardRatingState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BirthCardRatingState> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
