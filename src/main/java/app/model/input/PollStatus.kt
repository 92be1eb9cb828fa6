package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum PollStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class PollStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PollStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): PollStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PollStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
