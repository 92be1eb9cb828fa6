package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ProfileVisibility. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ProfileVisibility(
  val rawValue: String,
) {
  FRIENDS("FRIENDS"),
  INVISIBLE("INVISIBLE"),
  VISIBLE("VISIBLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProfileVisibility", listOf("FRIENDS", "INVISIBLE", "VISIBLE"))

    fun safeValueOf(rawValue: String): ProfileVisibility = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ProfileVisibility> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
