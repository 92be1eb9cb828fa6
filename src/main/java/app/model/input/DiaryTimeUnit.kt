package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DiaryTimeUnit. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DiaryTimeUnit(
  val rawValue: String,
) {
  WEEK("WEEK"),
  MONTH("MONTH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DiaryTimeUnit", listOf("WEEK", "MONTH"))

    fun safeValueOf(rawValue: String): DiaryTimeUnit = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DiaryTimeUnit> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
