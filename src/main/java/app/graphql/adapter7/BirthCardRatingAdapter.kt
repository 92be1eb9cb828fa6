package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.BirthCardRating

@StabilityInferred(parameters = 1)
object BirthCardRatingAdapter : T.b_2<BirthCardRating> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      BirthCardRating {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched raw values map to UNKNOWN__, so writing that entry back sends UNKNOWN__'s own
    // rawValue, not the string that was read.
    return BirthCardRating.values().find { it.rawValue == rawValue } ?: BirthCardRating.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: BirthCardRating,
  ) {
    writer.y(value.rawValue)
  }
}
