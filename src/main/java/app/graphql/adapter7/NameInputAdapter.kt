/*
 * Writes a CreateStarchildInput as gender, id and name fields for a GraphQL input, and it cannot
 * be deserialized.
 */
package app.graphql.adapter7

import app.model.input.CreateStarchildInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameInputAdapter : Adapter<CreateStarchildInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateStarchildInput,
  ) {
    writer.name("gender")
    // Each name() call must come right before its value, since the writer pairs them inside the
    // open object, and gender skips an enum adapter and sends its rawValue.
    writer.value(value.gender.rawValue)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateStarchildInput = throw IllegalStateException("Input type used in output position")
}
