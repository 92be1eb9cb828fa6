package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ChatConversationStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ChatConversationStatus(
  val rawValue: String,
) {
  OK("OK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ChatConversationStatus", listOf("OK"))

    fun safeValueOf(rawValue: String): ChatConversationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ChatConversationStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
