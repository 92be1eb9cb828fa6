package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum FeedUnit. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class FeedUnit(
  val rawValue: String,
) {
  MONTH("MONTH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FeedUnit", listOf("MONTH"))

    fun safeValueOf(rawValue: String): FeedUnit = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FeedUnit> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
