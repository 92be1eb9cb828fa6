package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ContentCardUpdateScope. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ContentCardUpdateScope(
  val rawValue: String,
) {
  CHILD("CHILD"),
  PREGNANT("PREGNANT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContentCardUpdateScope", listOf("CHILD", "PREGNANT"))

    fun safeValueOf(rawValue: String): ContentCardUpdateScope = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ContentCardUpdateScope> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
