/*
 * Reads and writes the remove-partner result, which has one optional "status" whose enum
 * conversion is left to StatusTypeAdapter.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.RemovePartnerMutation.RemovePartner
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemovePartnerStatusAdapter : Adapter2<RemovePartner> {
  val RESPONSE_NAMES: List<String> = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemovePartner {
    // status is never forced with !!, so an empty result object still builds a RemovePartner with
    // a null status.
    var status: StatusType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = Adapters.nullable(StatusTypeAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemovePartner(
        status = status
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemovePartner
  ) {
    // Uses the same nullable StatusTypeAdapter wrapper as fromJson, so a null status can be
    // written.
    writer.name("status")
    Adapters.nullable(StatusTypeAdapter).toJson(writer, customScalarAdapters, value.status)
  }
}
