package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum FeedItemType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class FeedItemType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FeedItemType", listOf())

    fun safeValueOf(rawValue: String): FeedItemType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FeedItemType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
