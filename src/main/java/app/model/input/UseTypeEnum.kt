package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum UseTypeEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class UseTypeEnum(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UseTypeEnum", listOf())

    fun safeValueOf(rawValue: String): UseTypeEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UseTypeEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
