package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ListIcon. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ListIcon(
  val rawValue: String,
) {
  RED_CROSS("RED_CROSS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ListIcon", listOf())

    fun safeValueOf(rawValue: String): ListIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ListIcon> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
