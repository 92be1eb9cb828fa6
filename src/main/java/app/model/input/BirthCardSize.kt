package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum BirthCardSize. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class BirthCardSize(
  val rawValue: String,
) {
  Horizontal("Horizontal"),
  Vertical("Vertical"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BirthCardSize", listOf("Horizontal", "Vertical"))

    fun safeValueOf(rawValue: String): BirthCardSize = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<BirthCardSize> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
