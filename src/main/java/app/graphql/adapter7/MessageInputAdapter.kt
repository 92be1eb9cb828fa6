/*
 * Writes a NotificationsCursor as two required entries, id and insertedAt. insertedAt is encoded
 * by whatever adapter customScalarAdapters holds for the DateTime scalar, so its JSON shape is set
 * by that registration and not here.
 */
package app.graphql.adapter7

import api.scalarAdapterFor
import app.model.input.DateTimeScalarType
import app.model.input.NotificationsCursor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type NotificationsCursor
 */
public object MessageInputAdapter : Adapter<NotificationsCursor> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationsCursor,
  ) {
    writer.name("id")
    // id goes through the non-null string adapter and is always present.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    // The scalar adapter is looked up on each call rather than cached in this object.
    customScalarAdapters.scalarAdapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters,
        value.insertedAt)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationsCursor {
    // Decoding is not supported; the call ends in a throw.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
