/*
 * Maps the server's Icon strings to Kotlin constants and falls back to UNKNOWN__ for any string
 * that no constant carries. knownValues lists every constant except UNKNOWN__.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum Icon. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class Icon(
  val rawValue: String,
) {
  GENERAL_KNOWLEDGE("GENERAL_KNOWLEDGE"),
  CHILD("CHILD"),
  PREGNANCY_STATE("PREGNANCY_STATE"),
  FEMALE_FERTILITY("FEMALE_FERTILITY"),
  BABY_CARE("BABY_CARE"),
  ASTROTHERAPEUTIC("ASTROTHERAPEUTIC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Icon", listOf())

    /**
     * The match on rawValue is exact and case-sensitive, so "CHILD" gives CHILD but "child" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Icon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Icon> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
