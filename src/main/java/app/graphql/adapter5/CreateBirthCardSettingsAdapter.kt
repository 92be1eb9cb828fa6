/*
 * Converts the response object of CreateBirthCardSettingsMutation to its Data and back, using the
 * one key createBirthCardSettings. The nested object is handled by ProfileStatusAdapter2 and
 * wrapped so that JSON null maps to a null field. No value is required: an object without the key
 * still yields Data, with createBirthCardSettings set to null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateBirthCardSettingsMutation

object CreateBirthCardSettingsAdapter : Adapter2<CreateBirthCardSettingsMutation.Data> {
  /**
   * The index of a name in this list is the number matched in fromJson's when, so order matters.
   */
  val RESPONSE_NAMES = listOf("createBirthCardSettings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBirthCardSettingsMutation.Data {
    var createBirthCardSettings: CreateBirthCardSettingsMutation.CreateBirthCardSettings? = null

    // The loop ends on any result other than 0, which comes once no listed key remains.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createBirthCardSettings = Adapters.nullable(Adapters.nonNull(ProfileStatusAdapter2)).fromJson(reader, customScalarAdapters) as CreateBirthCardSettingsMutation.CreateBirthCardSettings?
        else -> break
      }
    }
    return CreateBirthCardSettingsMutation.Data(
      createBirthCardSettings = createBirthCardSettings
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBirthCardSettingsMutation.Data) {
    val data = value as CreateBirthCardSettingsMutation.Data
    writer.name("createBirthCardSettings")
    // The same nullable wrapper as in fromJson is used, so a null field is written as JSON null
    // rather than passed to ProfileStatusAdapter2.
    Adapters.nullable(Adapters.nonNull(ProfileStatusAdapter2)).toJson(writer, customScalarAdapters, data.createBirthCardSettings)
  }
}
