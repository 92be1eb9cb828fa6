package app.chat.graphql2

import app.graphql.operations2.ReadChatMessagesQuery.ReadChatMessagesOnChatMessage

object ChatMessageNodeContentAdapter {
  val RESPONSE_NAMES = listOf("content")
  /**
   * Called after a rewind, it picks content out of the whole object. Without content it throws at
   * the !!.
   */
  fun readContent(reader: W.f, customScalarAdapters: T.A_2):
      ReadChatMessagesOnChatMessage {
    var content: String? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> content = T.d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReadChatMessagesOnChatMessage(
      content = content!!
    )
  }

  fun writeContent(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ReadChatMessagesOnChatMessage
  ) {
    writer.y0("content")
    T.d_2.a.a(writer, customScalarAdapters, value.content)
  }
}
