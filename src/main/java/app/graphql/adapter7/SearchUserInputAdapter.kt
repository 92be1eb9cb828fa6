package app.graphql.adapter7

import app.model.input.ListFriendshipsInput

public object SearchUserInputAdapter : T.b_2<ListFriendshipsInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ListFriendshipsInput,
  ) {
    // search and userId are each written only when they are a T.W_2.b_2; with neither, this method
    // writes no fields.
    when (val __search = value.search) {
      is T.W_2.b_2 -> {
        writer.y0("search")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, __search)
      }
      else -> {
      }
    }
    when (val __userId = value.userId) {
      is T.W_2.b_2 -> {
        writer.y0("userId")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, __userId)
      }
      else -> {
      }
    }
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ListFriendshipsInput = error("Input type used in output position")
}
