/*
 * Converts the DeleteLike object of UnlikeFriendCardMutation to and from JSON. Its one field,
 * status, is read and written by StatusTypeAdapter wrapped in nullable.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import graphql.operations.UnlikeFriendCardMutation
import app.model.input.StatusType
import app.graphql.adapter7.StatusTypeAdapter

object StatusAdapter : Adapter<UnlikeFriendCardMutation.DeleteLike> {
  val RESPONSE_NAMES = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeFriendCardMutation.DeleteLike {
    var status: StatusType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StatusTypeAdapter is used without obj, so it reads the status value directly. The
        // nullable wrapper turns a JSON null into a null status.
        0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing status field leaves status null; it does not cause an error.
    return UnlikeFriendCardMutation.DeleteLike(
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlikeFriendCardMutation.DeleteLike) {
    writer.name("status")
    // A null status is written as a JSON null under "status".
    StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
