/*
 * Maps the top-level data of the messages query, whose single field chatMessages is a nullable
 * list of nullable message objects.
 */
package app.chat.graphql2

import app.graphql.operations2.ReadChatMessagesQuery.ChatMessage
import app.graphql.operations2.ReadChatMessagesQuery.ReadChatMessagesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatMessagesFieldAdapter : Adapter<ReadChatMessagesData> {
  val RESPONSE_NAMES = listOf("chatMessages")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadChatMessagesData {
    var chatMessages: List<ChatMessage?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain applies from the outside in. JSON null yields a null list. An array such as
        // [{…}, null] yields one ChatMessage and one null entry, and each object is buffered by
        // obj(true) so ChatMessageNodeAdapter can rewind in it.
        0 -> chatMessages =
            ChatMessageNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent chatMessages key leaves the list null, the same as an explicit null.
    return ReadChatMessagesData(
      chatMessages = chatMessages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReadChatMessagesData
  ) {
    writer.name("chatMessages")
    // Writes with the identical chain, so null list entries and a null list become JSON null.
    ChatMessageNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.chatMessages)
  }
}
