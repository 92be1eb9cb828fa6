package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CustomBabyNameStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CustomBabyNameStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CustomBabyNameStatus", listOf())

    fun safeValueOf(rawValue: String): CustomBabyNameStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CustomBabyNameStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
