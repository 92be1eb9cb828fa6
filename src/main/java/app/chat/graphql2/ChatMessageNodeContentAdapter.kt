/*
 * Handles the content field of a ChatMessage-typed query element inside the object
 * ChatMessageNodeAdapter has already opened. Neither method begins or ends an object.
 */
package app.chat.graphql2

import app.graphql.operations2.ReadChatMessagesQuery.ReadChatMessagesOnChatMessage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMessageNodeContentAdapter {
  val RESPONSE_NAMES = listOf("content")
  /**
   * Runs after ChatMessageNodeAdapter rewinds, so reading starts again at the first field of the
   * element.
   */
  fun readContent(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadChatMessagesOnChatMessage {
    var content: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // content!! throws NullPointerException when the element has no content field.
    return ReadChatMessagesOnChatMessage(
      content = content!!
    )
  }

  fun writeContent(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReadChatMessagesOnChatMessage
  ) {
    // Emits just the key and string value into the enclosing open object.
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
