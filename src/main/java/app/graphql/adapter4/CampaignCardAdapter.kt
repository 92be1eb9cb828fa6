/*
 * Maps a campaign feed card between JSON and FeedCard.OnCampaignCard. fromJson collects each known
 * field into a local by its index in RESPONSE_NAMES, then builds the card and fails on any
 * required field that never appeared. toJson writes the same thirteen fields in the same order,
 * including the optional ones when they are null, and writes campaignName as its raw string.
 */
package app.graphql.adapter4

import app.model.input.CampaignName2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CampaignCardAdapter : Adapter<FeedCard.OnCampaignCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnCampaignCard {
    var _id: String? = null
    var _trackingKey: String? = null
    var _title: String? = null
    var _body: String? = null
    var _bodyFull: String? = null
    var _policy: String? = null
    var _privacyPolicyLink: String? = null
    var _privacyPolicyText: String? = null
    var _disclaimer: String? = null
    var _image: String? = null
    var _campaignName: CampaignName2? = null
    var _campaignSponsor: FeedCard.CampaignSponsor? = null
    var _campaignCardAuthor: FeedCard.CampaignCardAuthor? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, and a result outside 0..12 ends the loop.
      // Fields read through StringAdapter are required, while those read through
      // NullableStringAdapter or nullable(...) may be null.
      when (reader.selectName(CampaignCardAdapter.RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _trackingKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _body = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _bodyFull = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _policy = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _privacyPolicyLink = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _privacyPolicyText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _disclaimer = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The raw string is matched against each CampaignName2 rawValue, and a value the enum does
        // not list becomes UNKNOWN__ instead of failing. A JSON null makes nextString() return
        // null, and the !! then throws.
        10 -> _campaignName = reader.nextString()!!.let { rawValue ->
          CampaignName2.values().firstOrNull { it.rawValue == rawValue } ?: CampaignName2.UNKNOWN__
        }
        11 -> _campaignSponsor = Adapters.nullable(Adapters.adapterOf(CampaignSponsorAdapter,
            true)).fromJson(reader, customScalarAdapters)
        12 -> _campaignCardAuthor = Adapters.nullable(Adapters.adapterOf(ListItemFragmentAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any required field absent from the object (id, trackingKey, policy, privacyPolicyLink,
    // privacyPolicyText, disclaimer or campaignName) throws a NullPointerException at its !!.
    return FeedCard.OnCampaignCard(
      id = _id!!,
      trackingKey = _trackingKey!!,
      title = _title,
      body = _body,
      bodyFull = _bodyFull,
      policy = _policy!!,
      privacyPolicyLink = _privacyPolicyLink!!,
      privacyPolicyText = _privacyPolicyText!!,
      disclaimer = _disclaimer!!,
      image = _image,
      campaignName = _campaignName!!,
      campaignSponsor = _campaignSponsor,
      campaignCardAuthor = _campaignCardAuthor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedCard.OnCampaignCard,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("trackingKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("bodyFull")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
    writer.name("policy")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.policy)
    writer.name("privacyPolicyLink")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyLink)
    writer.name("privacyPolicyText")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyText)
    writer.name("disclaimer")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    writer.name("image")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("campaignName")
    // Only the enum is kept, so a value read as UNKNOWN__ is written back as UNKNOWN__'s rawValue,
    // not as the string that was received.
    writer.value(value.campaignName.rawValue)
    writer.name("campaignSponsor")
    Adapters.nullable(Adapters.adapterOf(CampaignSponsorAdapter,
        true)).toJson(writer, customScalarAdapters, value.campaignSponsor)
    writer.name("campaignCardAuthor")
    Adapters.nullable(Adapters.adapterOf(ListItemFragmentAdapter,
        true)).toJson(writer, customScalarAdapters, value.campaignCardAuthor)
  }

  /**
   * Positions here are the fromJson branch numbers, so keep them aligned with the when branches
   * when adding or reordering fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "trackingKey",
    "title",
    "body",
    "bodyFull",
    "policy",
    "privacyPolicyLink",
    "privacyPolicyText",
    "disclaimer",
    "image",
    "campaignName",
    "campaignSponsor",
    "campaignCardAuthor",
  )
}
