package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CreateBirthCardRatingStatus. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CreateBirthCardRatingStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CreateBirthCardRatingStatus", listOf())

    fun safeValueOf(rawValue: String): CreateBirthCardRatingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CreateBirthCardRatingStatus> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
