package app.chat.graphql2

import app.graphql.operations2.ChatMessagesSubscription.SubscriptionOnChatMessage

object ChatMessageContentAdapter {
  val RESPONSE_NAMES = listOf("content")
  /**
   * Reads from wherever the caller left the reader, so callers rewind first. A missing content
   * throws at the !!.
   */
  fun readContent(reader: W.f, customScalarAdapters: T.A_2):
      SubscriptionOnChatMessage {
    var content: String? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> content = T.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return SubscriptionOnChatMessage(
      content = content!!
    )
  }

  fun writeContent(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: SubscriptionOnChatMessage
  ) {
    writer.y0("content")
    T.d_2.a.a(writer, customScalarAdapters, value.content)
  }
}
