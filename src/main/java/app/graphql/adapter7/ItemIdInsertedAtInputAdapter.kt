/*
 * Writes a MessagesCursor as id and then insertedAt into an object the caller has opened. It
 * writes the same fields as IdInsertedAtInputAdapter but takes a different input type, and
 * fromJson always throws.
 */
package app.graphql.adapter7

import app.model.input.DateTimeScalarType
import app.model.input.MessagesCursor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemIdInsertedAtInputAdapter : Adapter<MessagesCursor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesCursor {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MessagesCursor) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    // The DateTime adapter is looked up in customScalarAdapters on every call rather than being
    // fixed in this object.
    customScalarAdapters.responseAdapterFor<Any>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
  }
}
