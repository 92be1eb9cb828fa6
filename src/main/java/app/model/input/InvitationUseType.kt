package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum InvitationUseType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class InvitationUseType(
  val rawValue: String,
) {
  MULTI("MULTI"),
  SINGLE("SINGLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InvitationUseType", listOf("MULTI", "SINGLE"))

    fun safeValueOf(rawValue: String): InvitationUseType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<InvitationUseType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
