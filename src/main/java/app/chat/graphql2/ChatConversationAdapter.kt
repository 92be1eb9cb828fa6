package app.chat.graphql2

import app.graphql.adapter4.ConversationAdapter
import app.graphql.operations2.ReadChatConversationQuery.ChatConversation

object ChatConversationAdapter : T.b_2<ChatConversation> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatConversation {
    var __typename: String? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // ConversationAdapter reads the same object from its start, so the reader is rewound after
    // __typename is taken.
    reader.rewind()
    val conversation = ConversationAdapter.read(reader, customScalarAdapters)
    return ChatConversation(
      __typename = __typename!!,
      conversation = conversation
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ChatConversation
  ) {
    writer.y0("__typename")
    T.d_2.a.a(writer, customScalarAdapters, value.__typename)
    // The conversation fields go into the same object, after __typename.
    ConversationAdapter.write(writer, customScalarAdapters, value.conversation)
  }
}
