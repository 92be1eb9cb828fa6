/*
 * Converts the response object of CreateCampaignParticipantMutation to its Data and back through
 * the key createCampaignParticipant. Its value is handed to StatusAdapter2, which reads and writes
 * the nested object's own status key, giving a two-level chain from Data to status. Both levels
 * are nullable, so either object or the status inside it can come back as null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateCampaignParticipantMutation

object CreateCampaignParticipantAdapter : Adapter2<CreateCampaignParticipantMutation.Data> {
  /**
   * Position 0 is matched by the single branch in fromJson; a name added without a branch would
   * end the loop early.
   */
  val RESPONSE_NAMES = listOf("createCampaignParticipant")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCampaignParticipantMutation.Data {
    var createCampaignParticipant: CreateCampaignParticipantMutation.CreateCampaignParticipant? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast is needed because the wrapped adapter is typed loosely; null stays null through
        // the safe nullable type.
        0 -> createCampaignParticipant = Adapters.nullable(Adapters.nonNull(StatusAdapter2)).fromJson(reader, customScalarAdapters) as CreateCampaignParticipantMutation.CreateCampaignParticipant?
        else -> break
      }
    }
    return CreateCampaignParticipantMutation.Data(
      createCampaignParticipant = createCampaignParticipant
    )
  }

  /**
   * Emits the key and delegates the value, writing JSON null when createCampaignParticipant is
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCampaignParticipantMutation.Data) {
    val data = value as CreateCampaignParticipantMutation.Data
    writer.name("createCampaignParticipant")
    Adapters.nullable(Adapters.nonNull(StatusAdapter2)).toJson(writer, customScalarAdapters, data.createCampaignParticipant)
  }
}
