/*
 * Writes a ChatMessagesCursor as id and then insertedAt into a JSON object the caller has opened.
 * MessagesPageInputAdapter2 uses it through obj() to build its cursor object, and fromJson always
 * throws.
 */
package app.graphql.adapter7

import app.model.input.ChatMessagesCursor
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdInsertedAtInputAdapter : Adapter<ChatMessagesCursor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesCursor {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChatMessagesCursor) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    // insertedAt is written by whichever adapter customScalarAdapters holds for the DateTime
    // scalar type, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
  }
}
