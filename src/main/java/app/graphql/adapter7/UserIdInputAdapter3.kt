package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.AcceptFriendshipRequestInput

@StabilityInferred(parameters = 1)
object UserIdInputAdapter3 : T.b_2<AcceptFriendshipRequestInput> {
  /**
   * Reading always throws with "Input type used in output position"; AcceptFriendshipRequestInput
   * can only be written.
   */
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      AcceptFriendshipRequestInput {
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: AcceptFriendshipRequestInput,
  ) {
    // userId is the only entry written, under the key "userId".
    writer.y0("userId")
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
  }
}
