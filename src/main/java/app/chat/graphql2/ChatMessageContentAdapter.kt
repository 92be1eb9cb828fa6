/*
 * Reads and writes the content field of a ChatMessage-typed subscription message, inside the
 * object ChatMessageAdapter is already handling. It therefore never opens or closes an object
 * itself.
 */
package app.chat.graphql2

import app.graphql.operations2.ChatMessagesSubscription.SubscriptionOnChatMessage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMessageContentAdapter {
  val RESPONSE_NAMES = listOf("content")
  /**
   * Called right after a rewind, so the reader starts at the first field of the message object.
   */
  fun readContent(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionOnChatMessage {
    var content: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A message without content fails here with NullPointerException from !!.
    return SubscriptionOnChatMessage(
      content = content!!
    )
  }

  fun writeContent(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionOnChatMessage
  ) {
    // Writes only a name and a value, relying on ChatMessageAdapter to have an object open.
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
