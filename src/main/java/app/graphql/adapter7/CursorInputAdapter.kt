/*
 * Writes a DiaryCardsCursor as three keys that are always present: dateAt, id and insertedAt.
 * ConnectionInputAdapter and CursorSizeInputAdapter nest it as their cursor object. fromJson
 * always throws, so the type can only be sent.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import api.scalarAdapterFor
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.model.input.DiaryCardsCursor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object CursorInputAdapter : Adapter<DiaryCardsCursor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCardsCursor {
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCardsCursor,
  ) {
    writer.name("dateAt")
    // The two date fields use custom scalars. Their adapters are looked up in customScalarAdapters
    // by DateScalarType.type and DateTimeScalarType.type, so whatever is registered there decides
    // the text sent for dateAt and insertedAt.
    customScalarAdapters.scalarAdapterFor(DateScalarType.type).toJson(writer, customScalarAdapters, value.dateAt)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    customScalarAdapters.scalarAdapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
  }
}
