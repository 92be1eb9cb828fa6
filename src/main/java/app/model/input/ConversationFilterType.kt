package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ConversationFilterType: the diary tag filters (DiaryMoments.filterType). UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ConversationFilterType(
  val rawValue: String,
) {
  EVENT("EVENT"),
  MILESTONE("MILESTONE"),
  SYMPTOM("SYMPTOM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ConversationFilterType", listOf("EVENT", "MILESTONE", "SYMPTOM"))

    fun safeValueOf(rawValue: String): ConversationFilterType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ConversationFilterType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
