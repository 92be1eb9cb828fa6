package app.chat.graphql2

import app.graphql.operations2.ChatMessagesSubscription.ChatMessageAdded
import app.graphql.operations2.ChatMessagesSubscription.SubscriptionOnChatMessage
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object ChatMessageAdapter : T.b_2<ChatMessageAdded> {
  val RESPONSE_NAMES = listOf("__typename", "id", "userId", "insertedAt")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatMessageAdded {
    var __typename: String? = null
    var id: String? = null
    var userId: String? = null
    var insertedAt: ZonedDateTime? = null
    var onChatMessage: SubscriptionOnChatMessage? = null
    // i0 gives the index of the next field name in RESPONSE_NAMES, so fields may come in any
    // order; any other value ends the loop.
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
        1 -> id = T.d_2.a.b(reader, customScalarAdapters)
        2 -> userId = T.d_2.a.b(reader, customScalarAdapters)
        3 -> insertedAt =
            customScalarAdapters.e(DateTimeScalarType.type).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Only __typename gets a named error. A missing id, userId or insertedAt fails later at the !!
    // with a NullPointerException.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    val TYPE_CONDITION_GROUP_onChatMessage =
        T.o_2.c("ChatMessage")
    if(T.o_2.b(TYPE_CONDITION_GROUP_onChatMessage, customScalarAdapters.a.b(), __typename,
            customScalarAdapters.a)) {
      // The content fields sit in this same object, so the reader rewinds and reads it again for
      // them, and only when the type condition holds.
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

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ChatMessageAdded
  ) {
    writer.y0("__typename")
    T.d_2.a.a(writer, customScalarAdapters, value.__typename)
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("userId")
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
    writer.y0("insertedAt")
    customScalarAdapters.e(DateTimeScalarType.type).a(writer, customScalarAdapters, value.insertedAt)
    value.onChatMessage?.let {
      ChatMessageContentAdapter.writeContent(writer, customScalarAdapters, it)
    }
  }
}
