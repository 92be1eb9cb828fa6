package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum TopicStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class TopicStatus(
  val rawValue: String,
) {
  CLOSED("CLOSED"),
  OPEN("OPEN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TopicStatus", listOf("CLOSED", "OPEN"))

    fun safeValueOf(rawValue: String): TopicStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<TopicStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
