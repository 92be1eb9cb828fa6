package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BabyGender. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BabyGender(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BabyGender", listOf())

    fun safeValueOf(rawValue: String): BabyGender = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BabyGender> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
