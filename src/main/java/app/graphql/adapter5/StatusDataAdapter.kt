/*
 * Reads and writes the delete-friendship mutation payload, a single optional "status" field whose
 * value is converted by StatusTypeAdapter.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteFriendshipMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusDataAdapter : Adapter2<DeleteFriendshipMutation.DeleteFriendshipPayload> {
  val RESPONSE_NAMES: List<String> = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteFriendshipMutation.DeleteFriendshipPayload {
    // Not checked with !!, so a payload missing "status" still builds, with a null status.
    var status: StatusType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName returns 0 for "status"; any other index, such as at the end of the object,
        // ends the loop.
        0 -> status = Adapters.nullable(StatusTypeAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteFriendshipMutation.DeleteFriendshipPayload(
        status = status
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteFriendshipMutation.DeleteFriendshipPayload
  ) {
    // Uses the same nullable StatusTypeAdapter wrapper as fromJson, so a null status is written
    // rather than rejected.
    writer.name("status")
    Adapters.nullable(StatusTypeAdapter).toJson(writer, customScalarAdapters, value.status)
  }
}
