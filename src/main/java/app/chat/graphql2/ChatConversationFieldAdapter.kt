/*
 * Maps the top-level data of the conversation query. Its single field, chatConversation, holds
 * either JSON null or an object that ChatConversationAdapter parses.
 */
package app.chat.graphql2

import app.graphql.operations2.ReadChatConversationQuery.ChatConversation
import app.graphql.operations2.ReadChatConversationQuery.ReadChatConversationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatConversationFieldAdapter : Adapter<ReadChatConversationData> {
  val RESPONSE_NAMES = listOf("chatConversation")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadChatConversationData {
    var chatConversation: ChatConversation? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so ChatConversationAdapter can rewind inside it, and
        // nullable() turns a JSON null into a null chatConversation without calling the inner
        // adapter.
        0 -> chatConversation =
            ChatConversationAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, chatConversation stays null, the same result as an explicit null.
    return ReadChatConversationData(
      chatConversation = chatConversation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReadChatConversationData
  ) {
    writer.name("chatConversation")
    // Uses the same wrapper chain as reading, so a null chatConversation is written as JSON null.
    ChatConversationAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.chatConversation)
  }
}
