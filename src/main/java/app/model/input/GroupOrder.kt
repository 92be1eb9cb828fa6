package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum GroupOrder. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class GroupOrder(
  val rawValue: String,
) {
  INSERTED_AT_DESC("INSERTED_AT_DESC"),
  POSITION_DESC("POSITION_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GroupOrder", listOf("INSERTED_AT_DESC", "POSITION_DESC"))

    fun safeValueOf(rawValue: String): GroupOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<GroupOrder> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
