package app.chat.graphql2

import app.graphql.operations2.ReadChatConversationQuery.ChatConversation
import app.graphql.operations2.ReadChatConversationQuery.ReadChatConversationData

object ChatConversationFieldAdapter : T.b_2<ReadChatConversationData> {
  val RESPONSE_NAMES = listOf("chatConversation")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ReadChatConversationData {
    var chatConversation: ChatConversation? = null
    // A response without chatConversation still parses, with chatConversation left null.
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> chatConversation =
            T.d_2.b(T.d_2.c(ChatConversationAdapter, true)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return ReadChatConversationData(
      chatConversation = chatConversation
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ReadChatConversationData
  ) {
    // The key is always written. A null chatConversation goes to the same wrapper that is used for
    // reading.
    writer.y0("chatConversation")
    T.d_2.b(T.d_2.c(ChatConversationAdapter, true)).a(writer,
        customScalarAdapters, value.chatConversation)
  }
}
