package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum MutationStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class MutationStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MutationStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): MutationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MutationStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
