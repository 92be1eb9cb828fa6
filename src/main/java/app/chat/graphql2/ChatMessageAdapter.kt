/*
 * Converts one chatMessageAdded payload between JSON and ChatMessageAdded. fromJson first collects
 * the four common fields. Only when __typename passes the ChatMessage type condition does it
 * rewind and let ChatMessageContentAdapter pick content out of the same object. toJson writes one
 * flat object and appends content only when that part is present.
 */
package app.chat.graphql2

import api.scalarAdapterFor
import app.graphql.operations2.ChatMessagesSubscription.ChatMessageAdded
import app.graphql.operations2.ChatMessagesSubscription.SubscriptionOnChatMessage
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import java.time.ZonedDateTime

object ChatMessageAdapter : Adapter<ChatMessageAdded> {
  /**
   * Each when branch index below must equal the position of its name in this list: 0 __typename, 1
   * id, 2 userId, 3 insertedAt.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "userId", "insertedAt")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatMessageAdded {
    var __typename: String? = null
    var id: String? = null
    var userId: String? = null
    var insertedAt: ZonedDateTime? = null
    var onChatMessage: SubscriptionOnChatMessage? = null
    // selectName gives the index of the next field name in RESPONSE_NAMES, so fields may come in any
    // order; any other value ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        // insertedAt is parsed into a ZonedDateTime by the adapter found through scalarAdapterFor
        // for DateTimeScalarType.type in customScalarAdapters.
        3 -> insertedAt =
            customScalarAdapters.scalarAdapterFor(DateTimeScalarType.type).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // The type condition below needs __typename, so a missing one fails early with
    // IllegalStateException. A missing id, userId or insertedAt only fails later, at the !! when
    // the result is built.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    val TYPE_CONDITION_GROUP_onChatMessage =
        possibleTypes("ChatMessage")
    // Matches __typename against the single possible type. A typename of ChatMessage leads to
    // reading content, and any other typename leaves onChatMessage null.
    if(TYPE_CONDITION_GROUP_onChatMessage.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Resets the reader to the start of the object. This works because ChatMessageAddedAdapter
      // wraps this adapter in obj(true), which buffers the object.
      reader.rewind()
      onChatMessage = ChatMessageContentAdapter.readContent(reader, customScalarAdapters)
    }
    return ChatMessageAdded(
      __typename = __typename!!,
      id = id!!,
      userId = userId!!,
      insertedAt = insertedAt!!,
      onChatMessage = onChatMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatMessageAdded
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("insertedAt")
    customScalarAdapters.scalarAdapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
    // content is written into this same object, not a nested one, matching how fromJson reads it
    // back.
    value.onChatMessage?.let {
      ChatMessageContentAdapter.writeContent(writer, customScalarAdapters, it)
    }
  }
}
