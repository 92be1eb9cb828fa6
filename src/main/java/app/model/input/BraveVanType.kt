/*
 * Turns BraveVanType strings into constants through safeValueOf; type and knownValues both cover
 * the five schema values and leave out UNKNOWN__.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BraveVanType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BraveVanType(
  val rawValue: String,
) {
  BELLY_PICTURE("BELLY_PICTURE"),
  CHILD_PICTURE("CHILD_PICTURE"),
  EVENT("EVENT"),
  MILESTONE("MILESTONE"),
  SYMPTOM("SYMPTOM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is absent here, so the schema-side list stays at five names while entries holds
     * six.
     */
    val type: EnumType = EnumType("BraveVanType", listOf("BELLY_PICTURE", "CHILD_PICTURE", "EVENT", "MILESTONE", "SYMPTOM"))

    fun safeValueOf(rawValue: String): BraveVanType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BraveVanType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
