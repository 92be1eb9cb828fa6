/*
 * Maps NotificationType strings to constants and falls back to UNKNOWN__ for strings that no
 * constant carries.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum NotificationType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class NotificationType(
  val rawValue: String,
) {
  FRIENDSHIP_ACCEPTED("FRIENDSHIP_ACCEPTED"),
  FRIENDSHIP_REQUEST("FRIENDSHIP_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotificationType", listOf("FRIENDSHIP_ACCEPTED", "FRIENDSHIP_REQUEST"))

    /**
     * Searches the three entries in order. The literal string "UNKNOWN__" also matches UNKNOWN__
     * directly.
     */
    fun safeValueOf(rawValue: String): NotificationType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<NotificationType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
