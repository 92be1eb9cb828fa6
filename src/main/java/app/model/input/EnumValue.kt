package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum EnumValue. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class EnumValue(
  val rawValue: String,
) {
  CATEGORY("CATEGORY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumValue", listOf("CATEGORY"))

    fun safeValueOf(rawValue: String): EnumValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EnumValue> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
