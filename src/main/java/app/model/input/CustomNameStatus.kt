package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CustomNameStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CustomNameStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CustomNameStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): CustomNameStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CustomNameStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
