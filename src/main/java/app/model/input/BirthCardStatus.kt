package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BirthCardStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BirthCardStatus(
  val rawValue: String,
) {
  Removed("Removed"),
  LIKE("LIKE"),
  SUPERLIKE("SUPERLIKE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BirthCardStatus", listOf("Removed", "LIKE", "SUPERLIKE"))

    fun safeValueOf(rawValue: String): BirthCardStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BirthCardStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
