package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum OnlineVisibility. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class OnlineVisibility(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OnlineVisibility", listOf())

    fun safeValueOf(rawValue: String): OnlineVisibility = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<OnlineVisibility> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
