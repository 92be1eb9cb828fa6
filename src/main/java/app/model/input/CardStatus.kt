package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CardStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CardStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CardStatus", listOf())

    fun safeValueOf(rawValue: String): CardStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CardStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
