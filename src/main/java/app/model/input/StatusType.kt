package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum StatusType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class StatusType(
  val rawValue: String,
) {
  FAILED("FAILED"),
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StatusType", listOf("FAILED", "OK"))

    fun safeValueOf(rawValue: String): StatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<StatusType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
