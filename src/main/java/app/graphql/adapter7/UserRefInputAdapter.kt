package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.FriendshipInput

@StabilityInferred(parameters = 1)
object UserRefInputAdapter : T.b_2<FriendshipInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      FriendshipInput {
    // Reading always throws; FriendshipInput can only be serialized.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: FriendshipInput,
  ) {
    // userId is the only entry written, under the key "userId".
    writer.y0("userId")
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
  }
}
