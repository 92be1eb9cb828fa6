/*
 * Converts StatusType to and from its GraphQL string by matching rawValue on read and writing
 * rawValue on write.
 */
package app.graphql.adapter7

import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusTypeAdapter : Adapter<StatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusType
      {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Strings that match no entry map to UNKNOWN__, so an unrecognised status parses without an
    // exception.
    return StatusType.values().find { it.rawValue == rawValue } ?: StatusType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatusType,
  ) {
    writer.value(value.rawValue)
  }
}
