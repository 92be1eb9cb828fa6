package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum DeleteBirthCardRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class DeleteBirthCardRatingStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeleteBirthCardRatingStatus", listOf())

    fun safeValueOf(rawValue: String): DeleteBirthCardRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DeleteBirthCardRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
