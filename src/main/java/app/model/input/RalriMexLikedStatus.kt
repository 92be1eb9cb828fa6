package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum RalriMexLikedStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class RalriMexLikedStatus(
  val rawValue: String,
) {
  LIKE("LIKE"),
  SUPERLIKE("SUPERLIKE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RalriMexLikedStatus", listOf("LIKE", "SUPERLIKE"))

    fun safeValueOf(rawValue: String): RalriMexLikedStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<RalriMexLikedStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
