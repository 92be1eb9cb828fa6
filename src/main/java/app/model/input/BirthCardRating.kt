package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BirthCardRating. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BirthCardRating(
  val rawValue: String,
) {
  Dislike("Dislike"),
  Like("Like"),
  SuperLike("SuperLike"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BirthCardRating", listOf("Dislike", "Like", "SuperLike"))

    fun safeValueOf(rawValue: String): BirthCardRating = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BirthCardRating> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
