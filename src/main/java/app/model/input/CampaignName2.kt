package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CampaignName2. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CampaignName2(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CampaignName2", listOf())

    fun safeValueOf(rawValue: String): CampaignName2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CampaignName2> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
