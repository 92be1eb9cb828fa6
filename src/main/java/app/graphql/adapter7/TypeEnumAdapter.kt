/*
 * Converts MutationStatus to and from its raw GraphQL string, writing only the value so that the
 * caller names the field.
 */
package app.graphql.adapter7

import app.model.input.MutationStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeEnumAdapter : Adapter<MutationStatus> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MutationStatus,
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MutationStatus {
    val rawValue = reader.nextString()
    // A string that matches no rawValue maps to UNKNOWN__, and values() is scanned on every call.
    return MutationStatus.values().find { it.rawValue == rawValue } ?: MutationStatus.UNKNOWN__
  }
}
