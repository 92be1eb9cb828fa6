package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum SchemaEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class SchemaEnum(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SchemaEnum", listOf())

    fun safeValueOf(rawValue: String): SchemaEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SchemaEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
