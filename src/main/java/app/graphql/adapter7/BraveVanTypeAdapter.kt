package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.BraveVanType

@StabilityInferred(parameters = 1)
object BraveVanTypeAdapter : T.b_2<BraveVanType> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      BraveVanType {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // values() builds a new array on every call; the first entry whose rawValue matches wins, and
    // no match gives UNKNOWN__.
    return BraveVanType.values().find { it.rawValue == rawValue } ?: BraveVanType.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: BraveVanType,
  ) {
    writer.y(value.rawValue)
  }
}
