/*
 * Writes a CreateDeviceInput as a single required token entry and refuses to read one back.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateDeviceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateDeviceInput
 */
@StabilityInferred(parameters = 1)
public object TokenInputAdapter : Adapter<CreateDeviceInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateDeviceInput,
  ) {
    writer.name("token")
    // token is written through the non-null string adapter, so it always appears as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateDeviceInput {
    // The method never returns; it ends in a throw.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
