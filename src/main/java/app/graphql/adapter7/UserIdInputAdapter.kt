package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SendFriendshipRequestInput

/**
 * Adapter for input type SendFriendshipRequestInput
 */
@StabilityInferred(parameters = 1)
public object UserIdInputAdapter : T.b_2<SendFriendshipRequestInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: SendFriendshipRequestInput,
  ) {
    writer.y0("userId")
    // userId is the only key and is written unconditionally.
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      SendFriendshipRequestInput {
    // Always throws, because this input type is never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
