/*
 * Maps InvitationType strings to constants, with UNKNOWN__ as the fallback for unmatched input.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum InvitationType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class InvitationType(
  val rawValue: String,
) {
  /**
   * These raw values are mixed case and are matched exactly, so "EmailInvitation" resolves here
   * but "EMAILINVITATION" gives UNKNOWN__.
   */
  EmailInvitation("EmailInvitation"),
  LinkInvitation("LinkInvitation"),
  PARTNER("PARTNER"),
  FRIENDSHIP("FRIENDSHIP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InvitationType", listOf("EmailInvitation", "LinkInvitation", "PARTNER", "FRIENDSHIP"))

    fun safeValueOf(rawValue: String): InvitationType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<InvitationType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
