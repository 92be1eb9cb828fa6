package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DeleteImageUploadStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DeleteImageUploadStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeleteImageUploadStatus", listOf())

    fun safeValueOf(rawValue: String): DeleteImageUploadStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DeleteImageUploadStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
