package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum CampaignName. UNKNOWN__ stands for a value this build doesn't know.
 */
enum class CampaignName(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CampaignName", listOf())

    fun safeValueOf(rawValue: String): CampaignName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CampaignName> = entries.filter { it != UNKNOWN__ }.toTypedArray()
  }
}
