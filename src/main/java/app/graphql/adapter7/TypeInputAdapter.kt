package app.graphql.adapter7

import app.model.input.ListFeedHeadersInput

public object TypeInputAdapter : T.b_2<ListFeedHeadersInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ListFeedHeadersInput,
  ) {
    writer.y0("type")
    // type is written unconditionally from its rawValue; it has no skipped case.
    writer.y(value.type.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ListFeedHeadersInput = error("Input type used in output position")
}
