package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum InvitationTypeEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class InvitationTypeEnum(
  val rawValue: String,
) {
  FRIENDSHIP("FRIENDSHIP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InvitationTypeEnum", listOf("FRIENDSHIP"))

    fun safeValueOf(rawValue: String): InvitationTypeEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<InvitationTypeEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
