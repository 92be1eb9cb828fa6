/*
 * Turns FriendshipStatus strings into constants through safeValueOf; type and knownValues list the
 * four schema states and leave UNKNOWN__ out.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum FriendshipStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class FriendshipStatus(
  val rawValue: String,
) {
  BEING_REQUESTED("BEING_REQUESTED"),
  FRIENDS("FRIENDS"),
  IGNORING("IGNORING"),
  REQUESTING("REQUESTING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FriendshipStatus", listOf("BEING_REQUESTED", "FRIENDS", "IGNORING", "REQUESTING"))

    /**
     * The lookup scans entries in order, so "FRIENDS" yields FRIENDS and "friends" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FriendshipStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FriendshipStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
