package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum PaginationStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class PaginationStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaginationStatus", listOf())

    fun safeValueOf(rawValue: String): PaginationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PaginationStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
