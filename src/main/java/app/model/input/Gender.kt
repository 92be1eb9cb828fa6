package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum Gender. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class Gender(
  val rawValue: String,
) {
  FEMALE("FEMALE"),
  MALE("MALE"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Gender", listOf("FEMALE", "MALE", "OTHER"))

    fun safeValueOf(rawValue: String): Gender = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Gender> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
