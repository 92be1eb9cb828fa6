package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum AdPlacement. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class AdPlacement(
  val rawValue: String,
) {
  FEED("FEED"),
  MESSAGES("MESSAGES"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AdPlacement", listOf("FEED", "MESSAGES"))

    fun safeValueOf(rawValue: String): AdPlacement = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<AdPlacement> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
