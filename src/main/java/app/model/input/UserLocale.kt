package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum UserLocale. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class UserLocale(
  val rawValue: String,
) {
  DE_DE("DE_DE"),
  NL_BE("NL_BE"),
  NL_NL("NL_NL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UserLocale", listOf("DE_DE", "NL_BE", "NL_NL"))

    fun safeValueOf(rawValue: String): UserLocale = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UserLocale> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
