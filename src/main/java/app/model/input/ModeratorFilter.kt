package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ModeratorFilter. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ModeratorFilter(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ModeratorFilter", listOf())

    fun safeValueOf(rawValue: String): ModeratorFilter = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ModeratorFilter> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
