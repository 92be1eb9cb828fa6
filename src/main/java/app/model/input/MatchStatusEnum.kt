package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum MatchStatusEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class MatchStatusEnum(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MatchStatusEnum", listOf())

    fun safeValueOf(rawValue: String): MatchStatusEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MatchStatusEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
