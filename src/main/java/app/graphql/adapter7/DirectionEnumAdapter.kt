/*
 * Maps DirectionEnum to and from JSON by its rawValue. PagedQueryInputAdapter uses it, wrapped in
 * nullable(), for its direction field.
 */
package app.graphql.adapter7

import app.model.input.DirectionEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DirectionEnumAdapter : Adapter<DirectionEnum> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectionEnum,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DirectionEnum {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // values() builds a new array on each call and is scanned in order. The first constant whose
    // rawValue equals the read value wins, and no match gives UNKNOWN__.
    return DirectionEnum.values().find { it.rawValue == rawValue } ?: DirectionEnum.UNKNOWN__
  }
}
