/*
 * Writes a CreateCustomBabyNameInput as two required entries, gender and name, in alphabetical
 * order, and rejects reading it back.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateCustomBabyNameInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateCustomBabyNameInput
 */
@StabilityInferred(parameters = 1)
public object UserNameInputAdapter : Adapter<CreateCustomBabyNameInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCustomBabyNameInput,
  ) {
    writer.name("gender")
    // gender is written as its rawValue directly on the writer rather than through an adapter
    // object.
    writer.value(value.gender.rawValue)
    writer.name("name")
    // name is always present as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomBabyNameInput {
    // The throw here is the only outcome of fromJson.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
