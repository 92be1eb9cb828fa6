/*
 * Turns ChatStateEnum strings into constants: safeValueOf searches all seven entries in order and
 * returns the first exact rawValue match, else UNKNOWN__; type and knownValues expose the six
 * schema values.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ChatStateEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ChatStateEnum(
  val rawValue: String,
) {
  BIRTH_CLUB("BIRTH_CLUB"),
  BUTTERFLY_GARDEN("BUTTERFLY_GARDEN"),
  CATEGORY("CATEGORY"),
  MISCARRIAGE("MISCARRIAGE"),
  SIMPLE_GROUP("SIMPLE_GROUP"),
  WISH_TO_CONCEIVE_CLUB("WISH_TO_CONCEIVE_CLUB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ChatStateEnum", listOf("BIRTH_CLUB", "BUTTERFLY_GARDEN", "CATEGORY", "MISCARRIAGE", "SIMPLE_GROUP", "WISH_TO_CONCEIVE_CLUB"))

    fun safeValueOf(rawValue: String): ChatStateEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a fresh array on each call by filtering UNKNOWN__ out of entries.
     */
    fun knownValues(): Array<ChatStateEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
