package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum MessageScope. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class MessageScope(
  val rawValue: String,
) {
  TOPIC("TOPIC"),
  USER("USER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MessageScope", listOf("TOPIC", "USER"))

    fun safeValueOf(rawValue: String): MessageScope = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MessageScope> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
