package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum Badge. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class Badge(
  val rawValue: String,
) {
  ADMIN("ADMIN"),
  DONOR("DONOR"),
  HOT("HOT"),
  MODERATOR("MODERATOR"),
  NEW("NEW"),
  PINNED("PINNED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Badge", listOf("ADMIN", "DONOR", "HOT", "MODERATOR", "NEW", "PINNED"))

    fun safeValueOf(rawValue: String): Badge = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Badge> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
