package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum Gender2. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class Gender2(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Gender2", listOf())

    fun safeValueOf(rawValue: String): Gender2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Gender2> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
