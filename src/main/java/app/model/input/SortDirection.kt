package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum SortDirection. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class SortDirection(
  val rawValue: String,
) {
  INSERTED_AT_ASC("INSERTED_AT_ASC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SortDirection", listOf("INSERTED_AT_ASC"))

    fun safeValueOf(rawValue: String): SortDirection = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SortDirection> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
