package app.chat.graphql2

import app.graphql.operations2.SendChatMessageMutation

object CreateChatMessageFieldAdapter : T.b_2<SendChatMessageMutation.SendChatMessageData>
    {
  val RESPONSE_NAMES = listOf("createChatMessage")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      SendChatMessageMutation.SendChatMessageData {
    var createChatMessage: SendChatMessageMutation.CreateChatMessage? = null
    // Without createChatMessage the loop ends and the data is built with it null.
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> createChatMessage =
            T.d_2.b(T.d_2.c(StatusAdapter, false)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return SendChatMessageMutation.SendChatMessageData(
      createChatMessage = createChatMessage
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: SendChatMessageMutation.SendChatMessageData
  ) {
    // The key is always written, even for a null createChatMessage.
    writer.y0("createChatMessage")
    T.d_2.b(T.d_2.c(StatusAdapter, false)).a(writer, customScalarAdapters,
        value.createChatMessage)
  }
}
