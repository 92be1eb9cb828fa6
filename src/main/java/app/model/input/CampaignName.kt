package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CampaignName: the sponsor campaigns a campaign card can run. The first commit names
 * none; BABY_BOX is the one the feed's campaign job joins (the stand-in takes any name as a String).
 * UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CampaignName(
  val rawValue: String,
) {
  BABY_BOX("BABY_BOX"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CampaignName", listOf("BABY_BOX"))

    fun safeValueOf(rawValue: String): CampaignName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CampaignName> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
