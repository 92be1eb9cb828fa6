/*
 * Reads and writes the delete-message mutation data, whose single field "deleteMessage" is a
 * nullable payload object handled in both directions by DeleteMessageStatusAdapter.
 */
package app.graphql.adapter5

import app.graphql2.DeleteMessageOldMutation.DeleteMessageOldData
import app.graphql2.DeleteMessageOldMutation.DeleteMessageOldPayload
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteMessageAdapter : Adapter2<DeleteMessageOldData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteMessageOldData {
    // If the key never appears, this stays null and the resulting DeleteMessageOldData simply has
    // no payload; nothing here treats that as an error.
    var deleteMessage: DeleteMessageOldPayload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteMessage = Adapters.nullable(Adapters.wrap(DeleteMessageStatusAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteMessageOldData(
        deleteMessage = deleteMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteMessageOldData
  ) {
    // The name is written even when the payload is null, so the key is always present in the
    // output.
    writer.name("deleteMessage")
    Adapters.nullable(Adapters.wrap(DeleteMessageStatusAdapter, false)).toJson(writer, customScalarAdapters, value.deleteMessage)
  }
}
