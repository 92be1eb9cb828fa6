package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum SchemaChoice. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class SchemaChoice(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SchemaChoice", listOf())

    fun safeValueOf(rawValue: String): SchemaChoice = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SchemaChoice> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
