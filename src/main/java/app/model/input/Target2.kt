package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum Target2. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class Target2(
  val rawValue: String,
) {
  CHILD("CHILD"),
  PREGNANT("PREGNANT"),
  WISH("WISH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Target2", listOf("CHILD", "PREGNANT", "WISH"))

    fun safeValueOf(rawValue: String): Target2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Target2> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
