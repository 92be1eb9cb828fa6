/*
 * Reads and writes the update-star-child mutation data, with one nullable "updateStarchild"
 * payload handled in both directions by ParentChildAdapter, imported here under the alias
 * UpdateStarChildAdapter.
 */
package app.graphql.adapter5

import app.graphql2.UpdateStarChildMutation.UpdateStarChildData
import app.graphql2.UpdateStarChildMutation.UpdateStarChildPayload
import app.graphql.adapter5.ParentChildAdapter as UpdateStarChildAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateStarchildAdapter : Adapter2<UpdateStarChildData> {
  val RESPONSE_NAMES: List<String> = listOf("updateStarchild")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateStarChildData {
    // Left null when the key is missing, and no check forces it, so the returned data can hold no
    // payload.
    var updateStarchild: UpdateStarChildPayload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateStarchild = Adapters.nullable(Adapters.wrap(UpdateStarChildAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateStarChildData(
        updateStarchild = updateStarchild
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateStarChildData
  ) {
    // Always writes the key, with the payload or null, through the same wrapped adapter that
    // fromJson reads with.
    writer.name("updateStarchild")
    Adapters.nullable(Adapters.wrap(UpdateStarChildAdapter, false)).toJson(writer, customScalarAdapters, value.updateStarchild)
  }
}
