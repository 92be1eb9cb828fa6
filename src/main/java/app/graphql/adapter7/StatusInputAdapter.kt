/*
 * Writes a RalriMexLikedInput as one status key whose value is the rawValue string of the status
 * enum.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.RalriMexLikedInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object StatusInputAdapter : Adapter<RalriMexLikedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RalriMexLikedInput {
    // Reading always throws; RalriMexLikedInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RalriMexLikedInput,
  ) {
    writer.name("status")
    // The enum is written without going through an enum adapter, so the rawValue of whatever entry
    // is set, UNKNOWN__ included, is what gets sent.
    writer.value(value.status.rawValue)
  }
}
