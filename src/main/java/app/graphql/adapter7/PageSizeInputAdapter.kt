package app.graphql.adapter7

import app.model.input.ChatConversationsInput

public object PageSizeInputAdapter : T.b_2<ChatConversationsInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ChatConversationsInput,
  ) {
    // Only a T.W_2.b_2 cursor is written; any other case omits the field.
    when (val __cursor = value.cursor) {
      is T.W_2.b_2 -> {
        writer.y0("cursor")
        T.d_2.d(T.d_2.b(T.d_2.c(LastMessageInputAdapter,
            false))).a(writer, customScalarAdapters, __cursor)
      }
      else -> {
      }
    }
    // size is always written, even when the cursor above was left out.
    writer.y0("size")
    T.d_2.b.a(writer, customScalarAdapters, value.size)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatConversationsInput = error("Input type used in output position")
}
