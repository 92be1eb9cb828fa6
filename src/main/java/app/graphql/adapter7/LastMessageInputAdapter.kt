package app.graphql.adapter7

import app.model.input.ChatConversationsCursor
import app.model.input.DateTimeScalarType

public object LastMessageInputAdapter : T.b_2<ChatConversationsCursor> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ChatConversationsCursor,
  ) {
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("lastMessageAt")
    // lastMessageAt goes through the adapter that customScalarAdapters yields for
    // DateTimeScalarType, so its format follows that.
    customScalarAdapters.e(DateTimeScalarType).a(writer, customScalarAdapters,
        value.lastMessageAt)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatConversationsCursor = error("Input type used in output position")
}
