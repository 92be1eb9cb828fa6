/*
 * Pairs the __typename of UpdateBabyNameSettingsMutation.BabyNameSettings with the
 * RalriMexSettingsAdapter fragment imported from package adapter4. The mutation type is
 * UpdateRalriMexSettingsMutation under the alias UpdateBabyNameSettingsMutation. fromJson must
 * rewind between its two passes. toJson writes __typename first and then the fragment's fields
 * into one object, which it does not open itself.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.adapter4.RalriMexSettingsAdapter
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateRalriMexSettingsMutation as UpdateBabyNameSettingsMutation

/**
 * Reads a settings object in two passes: __typename first, then the RalriMexSettingsAdapter
 * fragment over the same fields.
 */
object TypenameWrapperAdapter :
  Adapter2<UpdateBabyNameSettingsMutation.BabyNameSettings> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateBabyNameSettingsMutation.BabyNameSettings {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any result other than 0 ends this first pass, so the reader may already be past fields
        // the fragment needs; that is why the rewind follows.
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // RalriMexSettingsAdapter is a Fragment inside BabyNameSettings
    reader.rewind()
    // Reads from the first field of the object again. A missing __typename is detected only
    // afterwards, when typename!! is evaluated for the constructor.
    val ralriMexSettings = RalriMexSettingsAdapter.fromJson(reader, customScalarAdapters)

    return UpdateBabyNameSettingsMutation.BabyNameSettings(
      __typename = typename!!,
      ralriMexSettings = ralriMexSettings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBabyNameSettingsMutation.BabyNameSettings
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // RalriMexSettingsAdapter is a Fragment inside BabyNameSettings
    RalriMexSettingsAdapter.toJson(writer, customScalarAdapters, value.ralriMexSettings)
  }

  val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("__typename")
}
