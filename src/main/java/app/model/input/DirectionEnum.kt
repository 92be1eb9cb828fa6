package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DirectionEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DirectionEnum(
  val rawValue: String,
) {
  ASCENDING("ASCENDING"),
  DESCENDING("DESCENDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DirectionEnum", listOf("ASCENDING", "DESCENDING"))

    fun safeValueOf(rawValue: String): DirectionEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DirectionEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
