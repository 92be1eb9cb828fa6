package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum AdDisplayType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class AdDisplayType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AdDisplayType", listOf())

    fun safeValueOf(rawValue: String): AdDisplayType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<AdDisplayType> = entries.filter { it != UNKNOWN__ }.toTypedArray()

    /** Same as [type]. */
    val displayAt: EnumType get() = type
  }
}
