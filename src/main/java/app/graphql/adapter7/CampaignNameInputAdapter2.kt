/*
 * Writes a ListCurrentCampaignParticipantsInput as a single campaignName field that holds the
 * rawValue of campaignName. Reading is refused, because the type only goes out.
 */
package app.graphql.adapter7

import app.model.input.ListCurrentCampaignParticipantsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CampaignNameInputAdapter2 : Adapter<ListCurrentCampaignParticipantsInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListCurrentCampaignParticipantsInput,
  ) {
    // Only the field is written, with no object braces, so the caller opens the object first, as
    // PageSizeInputAdapter does through obj().
    writer.name("campaignName")
    writer.value(value.campaignName.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListCurrentCampaignParticipantsInput = error("Input type used in output position")
}
