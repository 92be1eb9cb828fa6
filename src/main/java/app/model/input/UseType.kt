package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum UseType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class UseType(
  val rawValue: String,
) {
  SINGLE("SINGLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UseType", listOf("SINGLE"))

    fun safeValueOf(rawValue: String): UseType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<UseType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
