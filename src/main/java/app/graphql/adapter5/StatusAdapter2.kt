/*
 * Converts CreateCampaignParticipantMutation.CreateCampaignParticipant to and from JSON;
 * CreateCampaignParticipantAdapter calls it for the value of createCampaignParticipant. It handles
 * one nullable key, status, of type MutationStatus, which is read and written by TypeEnumAdapter.
 * An object without the key parses with status set to null.
 */
package app.graphql.adapter5

import app.graphql.adapter7.TypeEnumAdapter
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateCampaignParticipantMutation
import app.model.input.MutationStatus

object StatusAdapter2 : Adapter2<CreateCampaignParticipantMutation.CreateCampaignParticipant> {
  /**
   * Index 0 of this list is the branch number matched in fromJson.
   */
  val RESPONSE_NAMES = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCampaignParticipantMutation.CreateCampaignParticipant {
    var status: MutationStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only the nullable wrapper is applied, so JSON null gives null status and any other value
        // is passed straight to TypeEnumAdapter.
        0 -> status = Adapters.nullable(TypeEnumAdapter).fromJson(reader, customScalarAdapters) as MutationStatus?
        else -> break
      }
    }
    return CreateCampaignParticipantMutation.CreateCampaignParticipant(
      status = status
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCampaignParticipantMutation.CreateCampaignParticipant) {
    val payload = value as CreateCampaignParticipantMutation.CreateCampaignParticipant
    writer.name("status")
    // A null status is written as JSON null; otherwise TypeEnumAdapter writes it.
    Adapters.nullable(TypeEnumAdapter).toJson(writer, customScalarAdapters, payload.status)
  }
}
