package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.OnlineVisibility

@StabilityInferred(parameters = 1)
object OnlineVisibilityAdapter : T.b_2<OnlineVisibility> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      OnlineVisibility {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unmatched raw value yields UNKNOWN__ instead of throwing; if two entries shared a
    // rawValue, the first declared would win.
    return OnlineVisibility.values().find { it.rawValue == rawValue } ?: OnlineVisibility.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: OnlineVisibility,
  ) {
    writer.y(value.rawValue)
  }
}
