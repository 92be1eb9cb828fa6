package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum PageDirection. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class PageDirection(
  val rawValue: String,
) {
  AFTER("AFTER"),
  BEFORE("BEFORE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PageDirection", listOf("AFTER", "BEFORE"))

    fun safeValueOf(rawValue: String): PageDirection = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PageDirection> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
