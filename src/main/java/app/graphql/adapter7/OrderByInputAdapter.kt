package app.graphql.adapter7

import app.model.input.IxmeTixMatchedInput
import app.model.input.OrderByEnum

public object OrderByInputAdapter : T.b_2<IxmeTixMatchedInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: IxmeTixMatchedInput,
  ) {
    writer.y0("orderBy")
    // No field of value is read; the ordering sent is always INSERTED_AT_DESC.
    writer.y(OrderByEnum.INSERTED_AT_DESC.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      IxmeTixMatchedInput = error("Input type used in output position")
}
