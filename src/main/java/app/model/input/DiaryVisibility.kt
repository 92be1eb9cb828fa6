package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DiaryVisibility. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DiaryVisibility(
  val rawValue: String,
) {
  FRIENDS("FRIENDS"),
  INVISIBLE("INVISIBLE"),
  VISIBLE("VISIBLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DiaryVisibility", listOf("FRIENDS", "INVISIBLE", "VISIBLE"))

    fun safeValueOf(rawValue: String): DiaryVisibility = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DiaryVisibility> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
