package app.graphql.adapter7

import app.model.input.DirectionEnum

public object DirectionEnumAdapter : T.b_2<DirectionEnum> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: DirectionEnum,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      DirectionEnum {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any rawValue without a matching constant falls back to UNKNOWN__ instead of failing the
    // read.
    return DirectionEnum.values().find { it.rawValue == rawValue } ?: DirectionEnum.UNKNOWN__
  }
}
