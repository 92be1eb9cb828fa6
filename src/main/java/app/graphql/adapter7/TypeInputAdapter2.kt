/*
 * Writes a CreateBirthCardSettingsInput as a single type field into a JSON object the caller has
 * opened; fromJson always throws.
 */
package app.graphql.adapter7

import app.model.input.CreateBirthCardSettingsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeInputAdapter2 : Adapter<CreateBirthCardSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBirthCardSettingsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateBirthCardSettingsInput) {
    // No property of value is read, so every CreateBirthCardSettingsInput serializes to the same
    // JSON field.
    writer.name("type")
    // The type is always sent as a fixed value
    writer.value("KAARTJE2GO")
  }
}
