package app.graphql.adapter7

import app.ads.graphql.ListAdapters
import app.model.input.CardsPaginationInput

public object PagedQueryInputAdapter : T.b_2<CardsPaginationInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: CardsPaginationInput,
  ) {
    // cursor is written only when it is a T.W_2.b_2; in every other case the field is left out
    // entirely.
    when (val __cursor = value.cursor) {
      is T.W_2.b_2 -> {
        writer.y0("cursor")
        T.d_2.d(T.d_2.b(T.d_2.c(DayPositionInputAdapter,
            false))).a(writer, customScalarAdapters, __cursor)
      }
      else -> {
      }
    }
    writer.y0("direction")
    T.d_2.d(T.d_2.b(DirectionEnumAdapter)).a(writer, customScalarAdapters,
        value.direction)
    writer.y0("maxDay")
    ListAdapters.write(value.maxDay, T.d_2.b, writer, customScalarAdapters, "size")
    ListAdapters.write(value.size, T.d_2.b, writer, customScalarAdapters, "target")
    // No name is written right before target's rawValue; the call above receives "target".
    writer.y(value.target.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CardsPaginationInput = error("Input type used in output position")
}
