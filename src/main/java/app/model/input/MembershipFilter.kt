package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum MembershipFilter. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class MembershipFilter(
  val rawValue: String,
) {
  YES("YES"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MembershipFilter", listOf("YES"))

    fun safeValueOf(rawValue: String): MembershipFilter = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MembershipFilter> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
