/*
 * Converts the Data of UpdateRalriMexSettingsMutation, imported under the alias
 * UpdateBabyNameSettingsMutation. Its optional updateBabyNameSettings object is read and written
 * by BabyNameSettingsAdapter behind Adapters.nullable. fromJson reads the single key until
 * selectName returns anything but 0, and toJson writes the key followed by the wrapped value.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateRalriMexSettingsMutation as UpdateBabyNameSettingsMutation

object UpdateBabyNameSettingsAdapter :
  Adapter2<UpdateBabyNameSettingsMutation.Data> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateBabyNameSettingsMutation.Data {
    var updateBabyNameSettings: UpdateBabyNameSettingsMutation.UpdateBabyNameSettings? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No `!!` is applied later, so if the key is absent, updateBabyNameSettings remains null
        // in the returned Data.
        0 -> updateBabyNameSettings =
          Adapters.nullable(Adapters.obj(BabyNameSettingsAdapter, false)).fromJson(
            reader,
            customScalarAdapters
          )
        else -> break
      }
    }

    return UpdateBabyNameSettingsMutation.Data(
      updateBabyNameSettings = updateBabyNameSettings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBabyNameSettingsMutation.Data
  ) {
    // The name is always written, even when the value is null; the null is passed to the nullable
    // wrapper, which is the same one used by fromJson.
    writer.name("updateBabyNameSettings")
    Adapters.nullable(Adapters.obj(BabyNameSettingsAdapter, false)).toJson(
      writer,
      customScalarAdapters,
      value.updateBabyNameSettings
    )
  }

  val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("updateBabyNameSettings")
}
