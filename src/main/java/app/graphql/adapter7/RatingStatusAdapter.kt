package app.graphql.adapter7

import app.model.input.BabyNameRatingStatus

public object RatingStatusAdapter : T.b_2<BabyNameRatingStatus> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: BabyNameRatingStatus,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyNameRatingStatus {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any unmatched string maps to UNKNOWN__, so an unexpected value does not throw.
    return BabyNameRatingStatus.values().find { it.rawValue == rawValue } ?: BabyNameRatingStatus.UNKNOWN__
  }
}
