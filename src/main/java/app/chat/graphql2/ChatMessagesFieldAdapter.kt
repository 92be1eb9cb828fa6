package app.chat.graphql2

import app.graphql.operations2.ReadChatMessagesQuery.ChatMessage
import app.graphql.operations2.ReadChatMessagesQuery.ReadChatMessagesData

object ChatMessagesFieldAdapter : T.b_2<ReadChatMessagesData> {
  val RESPONSE_NAMES = listOf("chatMessages")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ReadChatMessagesData {
    var chatMessages: List<ChatMessage?>? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // The field is a nullable list whose items may each be null. A missing field leaves the
        // list null.
        0 -> chatMessages =
            T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ChatMessageNodeAdapter,
                        true)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReadChatMessagesData(
      chatMessages = chatMessages
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ReadChatMessagesData
  ) {
    // The write uses the same wrapper nesting as the read.
    writer.y0("chatMessages")
    T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ChatMessageNodeAdapter,
            true)))).a(writer, customScalarAdapters, value.chatMessages)
  }
}
