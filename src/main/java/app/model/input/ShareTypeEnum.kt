package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ShareTypeEnum. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ShareTypeEnum(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ShareTypeEnum", listOf())

    fun safeValueOf(rawValue: String): ShareTypeEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ShareTypeEnum> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
