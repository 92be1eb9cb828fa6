package app.graphql.adapter7

import app.model.input.DateTimeScalarType
import app.model.input.LastSeenChatConversationInput

public object ConversationSeenInputAdapter : T.b_2<LastSeenChatConversationInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: LastSeenChatConversationInput,
  ) {
    writer.y0("conversationId")
    T.d_2.a.a(writer, customScalarAdapters, value.conversationId)
    writer.y0("lastSeenAt")
    // lastSeenAt is written by the adapter that customScalarAdapters yields for
    // DateTimeScalarType, not by a fixed one, so its format follows that.
    customScalarAdapters.e(DateTimeScalarType).a(writer, customScalarAdapters,
        value.lastSeenAt)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      LastSeenChatConversationInput = error("Input type used in output position")
}
