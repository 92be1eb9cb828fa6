/*
 * Reads and writes a chat conversation by making two passes over the same JSON object. The first
 * pass takes only __typename. The second, after a rewind, goes to ConversationAdapter. The rewind
 * depends on the buffered reader that ChatConversationFieldAdapter supplies by wrapping this
 * adapter with obj(true).
 */
package app.chat.graphql2

import app.graphql.adapter4.ConversationAdapter
import app.graphql.operations2.ReadChatConversationQuery.ChatConversation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatConversationAdapter : Adapter<ChatConversation> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatConversation {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns the reader to the first field of the object, so ConversationAdapter sees every field
    // and not just what is left after the loop above.
    reader.rewind()
    val conversation = ConversationAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException when the object had no __typename field.
    return ChatConversation(
      __typename = __typename!!,
      conversation = conversation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatConversation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The conversation fields go into the object already opened for __typename, with no nested
    // key, mirroring the shared object on read.
    ConversationAdapter.toJson(writer, customScalarAdapters, value.conversation)
  }
}
