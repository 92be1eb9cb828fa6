/*
 * Converts the EnumValue enum to and from its GraphQL string form, writing no field name, so the
 * caller supplies the key.
 */
package app.graphql.adapter7

import app.model.input.EnumValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnumValueAdapter : Adapter<EnumValue> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnumValue,
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumValue {
    val rawValue = reader.nextString()
    // Any string that matches no rawValue yields UNKNOWN__ instead of an exception, and values()
    // is scanned on each call.
    return EnumValue.values().find { it.rawValue == rawValue } ?: EnumValue.UNKNOWN__
  }
}
