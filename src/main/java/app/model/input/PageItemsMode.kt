package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum PageItemsMode. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class PageItemsMode(
  val rawValue: String,
) {
  ENTRIES_ONLY("ENTRIES_ONLY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PageItemsMode", listOf("ENTRIES_ONLY"))

    fun safeValueOf(rawValue: String): PageItemsMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PageItemsMode> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
