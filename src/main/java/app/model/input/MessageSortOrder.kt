/*
 * Maps MessageSortOrder strings to constants, with UNKNOWN__ as the fallback for anything
 * unmatched.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum MessageSortOrder. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class MessageSortOrder(
  val rawValue: String,
) {
  INSERTED_AT_ASC("INSERTED_AT_ASC"),
  INSERTED_AT_DESC("INSERTED_AT_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MessageSortOrder", listOf("INSERTED_AT_ASC", "INSERTED_AT_DESC"))

    fun safeValueOf(rawValue: String): MessageSortOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns [INSERTED_AT_ASC, INSERTED_AT_DESC] in declaration order, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<MessageSortOrder> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
