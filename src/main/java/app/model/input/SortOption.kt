package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum SortOption. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class SortOption(
  val rawValue: String,
) {
  INSERTED_AT_DESC("INSERTED_AT_DESC"),
  LAST_MESSAGE_AT_DESC("LAST_MESSAGE_AT_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SortOption", listOf("INSERTED_AT_DESC", "LAST_MESSAGE_AT_DESC"))

    fun safeValueOf(rawValue: String): SortOption = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<SortOption> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
