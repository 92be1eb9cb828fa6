/*
 * Reads and writes the UpdateBabyNameSettings result of UpdateRalriMexSettingsMutation, an object
 * with the single key "babyNameSettings" whose value goes to TypenameWrapperAdapter. fromJson and
 * toJson use the same adapter chain: obj with its buffered flag set, wrapped in nullable, so the
 * settings may be null on either side.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateRalriMexSettingsMutation

object BabyNameSettingsAdapter : Adapter<UpdateRalriMexSettingsMutation.UpdateBabyNameSettings> {
  val RESPONSE_NAMES = listOf(
    "babyNameSettings"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateRalriMexSettingsMutation.UpdateBabyNameSettings {
    // Starts null, so a response without the key still builds a result, with null settings.
    var babyNameSettings: UpdateRalriMexSettingsMutation.BabyNameSettings? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag buffers the nested object before TypenameWrapperAdapter reads it, which
        // lets that adapter go back over the object if it needs to.
        0 -> babyNameSettings = Adapters.nullable(Adapters.obj(TypenameWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateRalriMexSettingsMutation.UpdateBabyNameSettings(babyNameSettings = babyNameSettings)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRalriMexSettingsMutation.UpdateBabyNameSettings) {
    writer.name("babyNameSettings")
    Adapters.nullable(Adapters.obj(TypenameWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.babyNameSettings)
  }
}
