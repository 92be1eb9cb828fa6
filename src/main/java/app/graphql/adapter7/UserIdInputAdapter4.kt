package app.graphql.adapter7

import app.model.input.IgnoreFriendshipRequestInput

public object UserIdInputAdapter4 : T.b_2<IgnoreFriendshipRequestInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: IgnoreFriendshipRequestInput,
  ) {
    writer.y0("userId")
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
  }

  /**
   * This input type is write-only: reading one always throws IllegalStateException from error().
   */
  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      IgnoreFriendshipRequestInput = error("Input type used in output position")
}
