package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum LikeOrder. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class LikeOrder(
  val rawValue: String,
) {
  INSERTED_AT_DESC("INSERTED_AT_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LikeOrder", listOf("INSERTED_AT_DESC"))

    fun safeValueOf(rawValue: String): LikeOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<LikeOrder> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
