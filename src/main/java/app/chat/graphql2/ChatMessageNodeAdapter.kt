package app.chat.graphql2

import app.graphql.operations2.ReadChatMessagesQuery.ChatMessage
import app.graphql.operations2.ReadChatMessagesQuery.ReadChatMessagesOnChatMessage
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object ChatMessageNodeAdapter : T.b_2<ChatMessage> {
  val RESPONSE_NAMES = listOf("__typename", "id", "insertedAt", "userId")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatMessage {
    var __typename: String? = null
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    var userId: String? = null
    var onChatMessage: ReadChatMessagesOnChatMessage? = null
    // i0 gives the index of the next field name in RESPONSE_NAMES, so fields may come in any
    // order; any other value ends the loop.
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
        1 -> id = T.d_2.a.b(reader, customScalarAdapters)
        2 -> insertedAt =
            customScalarAdapters.e(DateTimeScalarType.type).b(reader,
                customScalarAdapters)
        3 -> userId = T.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename has a named error. A missing id, insertedAt or userId fails at the !! below.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    val TYPE_CONDITION_GROUP_onChatMessage =
        T.o_2.c("ChatMessage")
    if(T.o_2.b(TYPE_CONDITION_GROUP_onChatMessage, customScalarAdapters.a.b(), __typename,
            customScalarAdapters.a)) {
      // Content is part of this same object, so it is read in a second pass after a rewind, and
      // only for the ChatMessage type condition.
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

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ChatMessage
  ) {
    writer.y0("__typename")
    T.d_2.a.a(writer, customScalarAdapters, value.__typename)
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("insertedAt")
    customScalarAdapters.e(DateTimeScalarType.type).a(writer, customScalarAdapters,
        value.insertedAt)
    writer.y0("userId")
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
    value.onChatMessage?.let {
      ChatMessageNodeContentAdapter.writeContent(writer, customScalarAdapters, it)
    }
  }
}
