package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.PageItemsMode

/**
 * Adapter for enum type PageItemsMode
 */
@StabilityInferred(parameters = 1)
public object VariantAdapter : T.b_2<PageItemsMode> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: PageItemsMode,
  ) {
    // Writes rawValue, the same string b matches against when reading.
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      PageItemsMode {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unmatched raw value yields UNKNOWN__ instead of an exception.
    return PageItemsMode.values().find { it.rawValue == rawValue } ?: PageItemsMode.UNKNOWN__
  }
}
