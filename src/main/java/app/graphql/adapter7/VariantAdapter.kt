/*
 * Converts PageItemsMode to and from a bare JSON value, which is its rawValue. Unknown values read
 * back fall to UNKNOWN__ instead of failing, and PagingInputAdapter uses it for the variant entry.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.PageItemsMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for enum type PageItemsMode
 */
@StabilityInferred(parameters = 1)
public object VariantAdapter : Adapter<PageItemsMode> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageItemsMode,
  ) {
    // Only a value is written, with no name, so the caller must have written the field name first.
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageItemsMode {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Each constant is scanned in turn for a matching rawValue. A raw value that matches none of
    // them, such as "FOO", yields UNKNOWN__, so decoding never throws here.
    return PageItemsMode.values().find { it.rawValue == rawValue } ?: PageItemsMode.UNKNOWN__
  }
}
