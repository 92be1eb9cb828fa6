package app.graphql.adapter7

import app.model.input.MessageScope
import app.model.input.MessagesPaginationInput

/**
 * Adapter for input type MessagesPaginationInput
 */
public object MessagesPageInputAdapter : T.b_2<MessagesPaginationInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: MessagesPaginationInput,
  ) {
    // cursor is written only when it is a T.W_2.b_2. Any other value leaves the key out entirely.
    value.cursor.let {
      if (it is T.W_2.b_2) {
        writer.y0("cursor")
        T.d_2.d(T.d_2.b(T.d_2.c(ItemIdInsertedAtInputAdapter, false))).a(writer, customScalarAdapters, it)
      }
    }
    writer.y0("direction")
    writer.y(value.direction.rawValue)
    writer.y0("scopeOnId")
    T.d_2.a.a(writer, customScalarAdapters, value.scopeOnId)
    // The scope type is written as given by the input
    writer.y0("scopeOnType")
    writer.y(value.scopeOnType.rawValue)
    writer.y0("size")
    T.d_2.b.a(writer, customScalarAdapters, value.size)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      MessagesPaginationInput {
    // Always throws, because this input type is only ever written and never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
