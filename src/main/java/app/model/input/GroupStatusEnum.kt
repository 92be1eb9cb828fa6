package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum GroupStatusEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class GroupStatusEnum(
  val rawValue: String,
) {
  DISABLED("DISABLED"),
  ENABLED("ENABLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GroupStatusEnum", listOf("DISABLED", "ENABLED"))

    fun safeValueOf(rawValue: String): GroupStatusEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<GroupStatusEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
