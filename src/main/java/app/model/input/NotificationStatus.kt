package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum NotificationStatus. UNKNOWN__ stands for a value this build doesn't know. The order is the one
 * NotificationMapper.mapReadState reads (READ first, then the two that count as unread).
 */
enum class NotificationStatus(
  val rawValue: String,
) {
  READ("READ"),
  UNREAD("UNREAD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotificationStatus", listOf("READ", "UNREAD"))

    fun safeValueOf(rawValue: String): NotificationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<NotificationStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
