/*
 * Maps InvitationStatusEnum strings from the server to constants, and any unmatched string becomes
 * UNKNOWN__ instead of throwing.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum InvitationStatusEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class InvitationStatusEnum(
  val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  EXPIRED("EXPIRED"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InvitationStatusEnum", listOf("ACCEPTED", "DECLINED", "EXPIRED", "PENDING"))

    /**
     * "EXPIRED" gives EXPIRED, while a value such as "REVOKED", which no constant carries, gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InvitationStatusEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<InvitationStatusEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
