package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ApiSettings. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ApiSettings(
  val rawValue: String,
) {
  KAARTJE2GO("KAARTJE2GO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ApiSettings", listOf("KAARTJE2GO"))

    fun safeValueOf(rawValue: String): ApiSettings = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ApiSettings> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
