package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DiaryImageStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DiaryImageStatus(
  val rawValue: String,
) {
  PLACEHOLDER("PLACEHOLDER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DiaryImageStatus", listOf("PLACEHOLDER"))

    fun safeValueOf(rawValue: String): DiaryImageStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DiaryImageStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
