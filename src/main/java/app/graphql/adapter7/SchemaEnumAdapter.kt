/*
 * Converts SchemaEnum to and from its GraphQL string by matching rawValue on read and emitting
 * rawValue on write.
 */
package app.graphql.adapter7

import app.model.input.SchemaEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchemaEnumAdapter : Adapter<SchemaEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchemaEnum {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The first matching entry in declaration order is returned. Any other string gives UNKNOWN__
    // instead of an error.
    return SchemaEnum.values().find { it.rawValue == rawValue } ?: SchemaEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchemaEnum,
  ) {
    writer.value(value.rawValue)
  }
}
