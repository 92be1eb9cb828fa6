/*
 * Encodes ModeratorFilter as its rawValue and decodes by finding the constant with an equal
 * rawValue.
 */
package app.graphql.adapter7

import app.model.input.ModeratorFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PriorityEnumAdapter : Adapter<ModeratorFilter> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModeratorFilter,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ModeratorFilter {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // find returns the first match over values(). A value unknown to the enum maps to UNKNOWN__,
    // so callers must handle that constant as a possible result.
    return ModeratorFilter.values().find { it.rawValue == rawValue } ?: ModeratorFilter.UNKNOWN__
  }
}
