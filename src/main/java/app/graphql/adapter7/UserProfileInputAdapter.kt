/*
 * Writes a CreateChildInput: dateOfBirth through the registered Date scalar adapter, gender as its
 * rawValue, id and name as required strings, and newsletter only when it passes the type check.
 * Entries follow alphabetical order and fill an object that the caller opens and closes.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import api.scalarAdapterFor
import app.model.input.CreateChildInput
import app.model.input.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateChildInput
 */
@StabilityInferred(parameters = 1)
public object UserProfileInputAdapter : Adapter<CreateChildInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateChildInput,
  ) {
    writer.name("dateOfBirth")
    // The Date adapter is looked up in customScalarAdapters, so the output format of dateOfBirth
    // depends on the client's registration for DateScalarType.
    customScalarAdapters.scalarAdapterFor(DateScalarType.type).toJson(writer, customScalarAdapters,
        value.dateOfBirth)
    writer.name("gender")
    // gender goes straight to the writer as a raw value, with no adapter.
    writer.value(value.gender.rawValue)
    writer.name("id")
    // id and name both use the non-null string adapter and are always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    value.newsletter.let {
      // newsletter is written only when its value is a T.W_2.b_2. Otherwise the key is missing
      // from the object, not set to false or null.
      if (it is T.W_2.b_2) {
        writer.name("newsletter")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChildInput {
    // Reading is rejected; the method throws.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
