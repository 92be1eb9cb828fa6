/*
 * Maps the server's ImageStatus strings to Kotlin constants and falls back to UNKNOWN__ for
 * unmatched strings. The companion also holds the schema type that carries the known raw values.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum ImageStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class ImageStatus(
  val rawValue: String,
) {
  BLOCKED_DELETED("BLOCKED_DELETED"),
  BLOCKED_REPORTED("BLOCKED_REPORTED"),
  BLOCKED_SISTER_DELETED("BLOCKED_SISTER_DELETED"),
  COPYRIGHT_INFRINGEMENT("COPYRIGHT_INFRINGEMENT"),
  PROCESSING("PROCESSING"),
  REMOVED("REMOVED"),
  VALID("VALID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the same seven raw values as the constants declared before UNKNOWN__, in the same
     * order.
     */
    val type: EnumType = EnumType("ImageStatus", listOf("BLOCKED_DELETED", "BLOCKED_REPORTED", "BLOCKED_SISTER_DELETED", "COPYRIGHT_INFRINGEMENT", "PROCESSING", "REMOVED", "VALID"))

    fun safeValueOf(rawValue: String): ImageStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new array on each call by filtering entries. Here it holds seven constants, from
     * BLOCKED_DELETED through VALID.
     */
    fun knownValues(): Array<ImageStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
