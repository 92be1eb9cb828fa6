/*
 * Converts the mutation result object, which holds only a status enum sent as a raw string.
 * Reading matches that string against the rawValue of each MutationStatus entry, and writing emits
 * the rawValue again.
 */
package app.chat.graphql2

import app.graphql.operations2.SendChatMessageMutation
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusAdapter : Adapter<SendChatMessageMutation.CreateChatMessage> {
  val RESPONSE_NAMES = listOf("status")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendChatMessageMutation.CreateChatMessage {
    var status: MutationStatus? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // nextString()!! throws NullPointerException when status is JSON null.
          val __rawValue = reader.nextString()!!
          // unknown raw values map to UNKNOWN__
          status = MutationStatus.values().firstOrNull { it.rawValue == __rawValue }
              ?: MutationStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // status!! throws NullPointerException when the object had no status field.
    return SendChatMessageMutation.CreateChatMessage(
      status = status!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendChatMessageMutation.CreateChatMessage
  ) {
    writer.name("status")
    // The enum is written as its rawValue string directly, without going through a scalar adapter.
    writer.value(value.status.rawValue)
  }
}
