package app.chat.graphql2

import app.graphql.operations2.ChatMessagesSubscription.ChatMessageAdded
import app.graphql.operations2.ChatMessagesSubscription.SubscriptionData

object ChatMessageAddedAdapter : T.b_2<SubscriptionData> {
  val RESPONSE_NAMES = listOf("chatMessageAdded")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      SubscriptionData {
    var chatMessageAdded: ChatMessageAdded? = null
    // Only chatMessageAdded is read. An absent field leaves it null, and the data is still built.
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> chatMessageAdded =
            T.d_2.b(T.d_2.c(ChatMessageAdapter, true)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return SubscriptionData(
      chatMessageAdded = chatMessageAdded
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: SubscriptionData
  ) {
    // The key is written even when the value is null.
    writer.y0("chatMessageAdded")
    T.d_2.b(T.d_2.c(ChatMessageAdapter, true)).a(writer, customScalarAdapters,
        value.chatMessageAdded)
  }
}
