package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CommentOrder. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CommentOrder(
  val rawValue: String,
) {
  INSERTED_AT_ASC("INSERTED_AT_ASC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CommentOrder", listOf("INSERTED_AT_ASC"))

    fun safeValueOf(rawValue: String): CommentOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CommentOrder> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
