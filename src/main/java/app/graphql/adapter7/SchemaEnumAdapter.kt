package app.graphql.adapter7

import app.model.input.SchemaEnum

object SchemaEnumAdapter : T.b_2<SchemaEnum> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2): SchemaEnum {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A raw value matching no entry's rawValue falls back to UNKNOWN__ instead of throwing.
    return SchemaEnum.values().find { it.rawValue == rawValue } ?: SchemaEnum.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: SchemaEnum,
  ) {
    writer.y(value.rawValue)
  }
}
