package app.graphql.adapter7

import app.model.input.ChatConversationInput

public object ConversationIdsInputAdapter : T.b_2<ChatConversationInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ChatConversationInput,
  ) {
    // conversationId and userIds are independent: each is written only for a T.W_2.b_2, so either,
    // both or neither can appear.
    when (val __conversationId = value.conversationId) {
      is T.W_2.b_2 -> {
        writer.y0("conversationId")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters,
            __conversationId)
      }
      else -> {
      }
    }
    when (val __userIds = value.userIds) {
      is T.W_2.b_2 -> {
        writer.y0("userIds")
        T.d_2.d(T.d_2.b(T.d_2.a(T.d_2.a))).a(writer,
            customScalarAdapters, __userIds)
      }
      else -> {
      }
    }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatConversationInput = error("Input type used in output position")
}
