/*
 * Writes a CreateCampaignParticipantInput as a single campaignName entry. toJson emits only the
 * name/value pair, so the caller must already have opened the enclosing JSON object and closes it
 * afterwards. fromJson gives no usable result.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateCampaignParticipantInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateCampaignParticipantInput
 */
@StabilityInferred(parameters = 1)
public object CampaignNameInputAdapter : Adapter<CreateCampaignParticipantInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCampaignParticipantInput,
  ) {
    writer.name("campaignName")
    // campaignName is written straight to the writer as its rawValue, without a separate adapter.
    value.campaignName.also { writer.value(it.rawValue) }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCampaignParticipantInput {
    // Reading this input type is not supported: the method ends in a throw and never returns a
    // value.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
