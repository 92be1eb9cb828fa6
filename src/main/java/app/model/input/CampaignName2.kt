package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CampaignName2, the campaign a feed card names (as CampaignName, which joins it). UNKNOWN__ stands for a
 * value this build doesn't know.
 */
enum class CampaignName2(
  val rawValue: String,
) {
  BABY_BOX("BABY_BOX"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CampaignName2", listOf("BABY_BOX"))

    fun safeValueOf(rawValue: String): CampaignName2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CampaignName2> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
