package app.graphql.adapter7

import app.model.input.ReadNotificationInput

/**
 * Adapter for input type ReadNotificationInput
 */
public object IdInputAdapter : T.b_2<ReadNotificationInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ReadNotificationInput,
  ) {
    writer.y0("id")
    // id is the only key and is always written.
    T.d_2.a.a(writer, customScalarAdapters, value.id)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ReadNotificationInput {
    // Always throws, because this input type is never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
