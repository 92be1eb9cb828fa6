package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum LikeOnType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class LikeOnType(
  val rawValue: String,
) {
  DIARY_CARD("DIARY_CARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LikeOnType", listOf("DIARY_CARD"))

    fun safeValueOf(rawValue: String): LikeOnType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<LikeOnType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
