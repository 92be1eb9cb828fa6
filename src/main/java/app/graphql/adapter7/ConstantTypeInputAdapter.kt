/*
 * Serializes a BirthCardSettingsInput as a single type field whose value is fixed. The passed
 * value is never read, so every instance produces identical JSON.
 */
package app.graphql.adapter7

import app.model.input.ApiSettings
import app.model.input.BirthCardSettingsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ConstantTypeInputAdapter : Adapter<BirthCardSettingsInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BirthCardSettingsInput,
  ) {
    writer.name("type")
    // The ApiSettings constant is hard-coded, so changing the type sent means editing this line,
    // not the input object.
    writer.value(ApiSettings.KAARTJE2GO.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BirthCardSettingsInput = error("Input type used in output position")
}
