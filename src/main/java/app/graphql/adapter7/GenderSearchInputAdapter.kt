/*
 * Writes a RalriMexSuggestionsInput as gender and search keys of a JSON object, with both keys
 * always present.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.RalriMexSuggestionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object GenderSearchInputAdapter : Adapter<RalriMexSuggestionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RalriMexSuggestionsInput {
    // Reading always throws; RalriMexSuggestionsInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RalriMexSuggestionsInput,
  ) {
    writer.name("gender")
    // The gender enum is written directly as its rawValue string rather than through an enum
    // adapter, so an UNKNOWN__ gender is sent as UNKNOWN__'s own rawValue.
    writer.value(value.gender.rawValue)
    writer.name("search")
    // search goes through StringAdapter, which takes a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
