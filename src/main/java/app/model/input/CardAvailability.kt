package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CardAvailability. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CardAvailability(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CardAvailability", listOf())

    fun safeValueOf(rawValue: String): CardAvailability = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CardAvailability> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
