/*
 * Reads and writes the delete-message payload, which holds one optional status whose enum
 * conversion is done by StatusTypeAdapter from the adapter7 package.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteMessageOldMutation.DeleteMessageOldPayload
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteMessageStatusAdapter : Adapter2<DeleteMessageOldPayload> {
  val RESPONSE_NAMES: List<String> = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteMessageOldPayload {
    // No !! is applied to status, so a payload without "status" still builds, with a null status.
    var status: StatusType? = null
    // The loop ends once selectName returns an index with no branch, such as at the end of the
    // object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = Adapters.nullable(StatusTypeAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteMessageOldPayload(
        status = status
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteMessageOldPayload
  ) {
    writer.name("status")
    Adapters.nullable(StatusTypeAdapter).toJson(writer, customScalarAdapters, value.status)
  }
}
