package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum NotificationStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class NotificationStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotificationStatus", listOf())

    fun safeValueOf(rawValue: String): NotificationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<NotificationStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
