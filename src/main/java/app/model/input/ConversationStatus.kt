package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ConversationStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ConversationStatus(
  val rawValue: String,
) {
  CLOSED("CLOSED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ConversationStatus", listOf("CLOSED"))

    fun safeValueOf(rawValue: String): ConversationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ConversationStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
