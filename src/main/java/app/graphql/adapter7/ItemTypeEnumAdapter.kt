package app.graphql.adapter7

import app.model.input.BabyNameGenderType

public object ItemTypeEnumAdapter : T.b_2<BabyNameGenderType> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: BabyNameGenderType,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      BabyNameGenderType {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Matching on rawValue is exact; any unmatched string maps to UNKNOWN__, so an unexpected
    // value does not throw.
    return BabyNameGenderType.values().find { it.rawValue == rawValue }
        ?: BabyNameGenderType.UNKNOWN__
  }
}
