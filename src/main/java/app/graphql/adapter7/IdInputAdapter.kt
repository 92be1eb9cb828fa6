/*
 * Writes a ReadNotificationInput as a single id entry, and rejects reading it back.
 */
package app.graphql.adapter7

import app.model.input.ReadNotificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type ReadNotificationInput
 */
public object IdInputAdapter : Adapter<ReadNotificationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReadNotificationInput,
  ) {
    writer.name("id")
    // value.id is passed to the non-null StringAdapter, so it is written as a JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadNotificationInput {
    // The method throws instead of returning.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
