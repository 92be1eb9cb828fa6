package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum OrderByEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class OrderByEnum(
  val rawValue: String,
) {
  INSERTED_AT_DESC("INSERTED_AT_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OrderByEnum", listOf("INSERTED_AT_DESC"))

    fun safeValueOf(rawValue: String): OrderByEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<OrderByEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
