package app.graphql.adapter7

import app.ads.graphql.ListAdapters
import app.model.input.CardsCursor

public object DayPositionInputAdapter : T.b_2<CardsCursor> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: CardsCursor,
  ) {
    writer.y0("day")
    ListAdapters.write(value.day, T.d_2.b, writer, customScalarAdapters, "id")
    // No separate name is written right before value.id; the call above receives "id" as its last
    // argument.
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("position")
    T.d_2.b.a(writer, customScalarAdapters, value.position)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CardsCursor = error("Input type used in output position")
}
