package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateChatMessageInput

/**
 * Adapter for input type CreateChatMessageInput
 */
@StabilityInferred(parameters = 1)
public object ChatMessageInputAdapter : T.b_2<CreateChatMessageInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateChatMessageInput,
  ) {
    // All three keys are written unconditionally, with no presence check on any of them.
    writer.y0("content")
    T.d_2.a.a(writer, customScalarAdapters, value.content)
    writer.y0("conversationId")
    T.d_2.a.a(writer, customScalarAdapters, value.conversationId)
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateChatMessageInput {
    // Always throws, because this input type is never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
