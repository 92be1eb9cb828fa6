/*
 * Turns FileType strings into constants through safeValueOf; type and knownValues list the five
 * schema file kinds, from CHILD_AVATAR to USER_AVATAR, without UNKNOWN__.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum FileType. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class FileType(
  val rawValue: String,
) {
  CHILD_AVATAR("CHILD_AVATAR"),
  DIARY_IMAGE_FILE("DIARY_IMAGE_FILE"),
  IMAGE_MESSAGE_FILE("IMAGE_MESSAGE_FILE"),
  IMAGE_TOPIC_FILE("IMAGE_TOPIC_FILE"),
  USER_AVATAR("USER_AVATAR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FileType", listOf("CHILD_AVATAR", "DIARY_IMAGE_FILE", "IMAGE_MESSAGE_FILE", "IMAGE_TOPIC_FILE", "USER_AVATAR"))

    /**
     * Passing "UNKNOWN__" returns UNKNOWN__ by a direct match; every other unmatched string
     * reaches the same entry through the fallback.
     */
    fun safeValueOf(rawValue: String): FileType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FileType> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
