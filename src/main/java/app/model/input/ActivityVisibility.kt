/*
 * Turns ActivityVisibility strings into constants: safeValueOf reads a raw string, while type and
 * knownValues both list the three schema values and leave UNKNOWN__ out.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ActivityVisibility. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ActivityVisibility(
  val rawValue: String,
) {
  FRIENDS("FRIENDS"),
  INVISIBLE("INVISIBLE"),
  VISIBLE("VISIBLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ActivityVisibility", listOf("FRIENDS", "INVISIBLE", "VISIBLE"))

    /**
     * The match is exact and case-sensitive, so "visible" gives UNKNOWN__, not VISIBLE.
     */
    fun safeValueOf(rawValue: String): ActivityVisibility = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ActivityVisibility> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
