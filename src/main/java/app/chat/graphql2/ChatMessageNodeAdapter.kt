/*
 * Converts one element of the chatMessages query list between JSON and ChatMessage. After reading
 * the common fields, it applies the ChatMessage type condition to __typename. A match makes it
 * rewind the buffered object and pass the reader to ChatMessageNodeContentAdapter for content.
 * Serialization writes the fields flat in the same object and adds content only when present.
 */
package app.chat.graphql2

import api.scalarAdapterFor
import app.graphql.operations2.ReadChatMessagesQuery.ChatMessage
import app.graphql.operations2.ReadChatMessagesQuery.ReadChatMessagesOnChatMessage
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import java.time.ZonedDateTime

object ChatMessageNodeAdapter : Adapter<ChatMessage> {
  /**
   * The when indexes follow this order, so 2 is insertedAt and 3 is userId, the reverse of
   * ChatMessageAdapter. Reordering this list without changing the branches would swap those
   * fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "insertedAt", "userId")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatMessage {
    var __typename: String? = null
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    var userId: String? = null
    var onChatMessage: ReadChatMessagesOnChatMessage? = null
    // selectName gives the index of the next field name in RESPONSE_NAMES, so fields may come in any
    // order; any other value ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Dates come from the custom scalar adapter registered for DateTimeScalarType.type and are
        // returned as ZonedDateTime.
        2 -> insertedAt =
            customScalarAdapters.scalarAdapterFor(DateTimeScalarType.type).fromJson(reader,
                customScalarAdapters)
        3 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename gives IllegalStateException because the type check needs it. The other
    // required fields fail only at the !! in the constructor call below.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    val TYPE_CONDITION_GROUP_onChatMessage =
        possibleTypes("ChatMessage")
    // Only the typename ChatMessage passes. For any other typename, onChatMessage stays null and
    // the message keeps just its common fields.
    if(TYPE_CONDITION_GROUP_onChatMessage.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The rewind relies on the obj(true) buffering that ChatMessagesFieldAdapter applies to each
      // list element.
      reader.rewind()
      onChatMessage = ChatMessageNodeContentAdapter.readContent(reader, customScalarAdapters)
    }
    return ChatMessage(
      __typename = __typename!!,
      id = id!!,
      insertedAt = insertedAt!!,
      userId = userId!!,
      onChatMessage = onChatMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatMessage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    customScalarAdapters.scalarAdapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters,
        value.insertedAt)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // content joins the same object after userId, so the output has the flat shape that fromJson
    // expects.
    value.onChatMessage?.let {
      ChatMessageNodeContentAdapter.writeContent(writer, customScalarAdapters, it)
    }
  }
}
