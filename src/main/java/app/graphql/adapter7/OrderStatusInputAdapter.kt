package app.graphql.adapter7

import app.model.input.IxmeTixLikedInput
import app.model.input.OrderByEnum

public object OrderStatusInputAdapter : T.b_2<IxmeTixLikedInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: IxmeTixLikedInput,
  ) {
    writer.y0("orderBy")
    // The ordering is fixed to INSERTED_AT_DESC regardless of value; only status comes from the
    // input.
    writer.y(OrderByEnum.INSERTED_AT_DESC.rawValue)
    writer.y0("status")
    writer.y(value.status.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      IxmeTixLikedInput = error("Input type used in output position")
}
