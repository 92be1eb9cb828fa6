/*
 * Reads and writes the remove-partner mutation data: one nullable "removePartner" object, handed
 * to RemovePartnerStatusAdapter in both directions.
 */
package app.graphql.adapter5

import app.graphql2.RemovePartnerMutation.Data
import app.graphql2.RemovePartnerMutation.RemovePartner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemovePartnerAdapter : Adapter2<Data> {
  val RESPONSE_NAMES: List<String> = listOf("removePartner")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    // Left null if the key does not appear, which gives Data with no result instead of an error.
    var removePartner: RemovePartner? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removePartner = Adapters.nullable(Adapters.wrap(RemovePartnerStatusAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
        removePartner = removePartner
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    // The name is written even when removePartner is null, so both directions use the same single
    // key.
    writer.name("removePartner")
    Adapters.nullable(Adapters.wrap(RemovePartnerStatusAdapter, false)).toJson(writer, customScalarAdapters, value.removePartner)
  }
}
