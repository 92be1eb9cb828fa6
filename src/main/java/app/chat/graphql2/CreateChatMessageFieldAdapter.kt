/*
 * Maps the data returned by the send message mutation. Its single field, createChatMessage, is
 * either null or an object whose status StatusAdapter reads.
 */
package app.chat.graphql2

import app.graphql.operations2.SendChatMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateChatMessageFieldAdapter : Adapter<SendChatMessageMutation.SendChatMessageData>
    {
  val RESPONSE_NAMES = listOf("createChatMessage")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendChatMessageMutation.SendChatMessageData {
    var createChatMessage: SendChatMessageMutation.CreateChatMessage? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() without buffering is enough here because StatusAdapter reads its one field
        // once and never rewinds.
        0 -> createChatMessage =
            StatusAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If createChatMessage is absent from the response, it stays null instead of raising an error.
    return SendChatMessageMutation.SendChatMessageData(
      createChatMessage = createChatMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendChatMessageMutation.SendChatMessageData
  ) {
    writer.name("createChatMessage")
    // Writing mirrors reading, so a null createChatMessage is written as JSON null.
    StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.createChatMessage)
  }
}
