package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum UnitType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class UnitType(
  val rawValue: String,
) {
  MONTH("MONTH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UnitType", listOf("MONTH"))

    fun safeValueOf(rawValue: String): UnitType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UnitType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
