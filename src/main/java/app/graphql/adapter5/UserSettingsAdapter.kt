/*
 * Reads and writes the top-level Data of GetNotificationSettingsQuery, whose required userSettings
 * object is handled by FragmentTypenameAdapter. That adapter in turn uses
 * app.graphql.adapter4.UserSettingsAdapter for the fragment, which is a different object from this
 * same-named one.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.GetNotificationSettingsQuery

object UserSettingsAdapter :
  Adapter2<GetNotificationSettingsQuery.Data> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetNotificationSettingsQuery.Data {
    var userSettings: GetNotificationSettingsQuery.UserSettings? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // true is passed to Adapters.obj for FragmentTypenameAdapter, whose fromJson rewinds the
        // reader to read the same object a second time. toJson passes the same true.
        0 -> userSettings = Adapters.obj(
          FragmentTypenameAdapter, true
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // userSettings is required: if its key never appeared, the `!!` throws NullPointerException.
    return GetNotificationSettingsQuery.Data(
      userSettings = userSettings!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNotificationSettingsQuery.Data
  ) {
    writer.name("userSettings")
    Adapters.obj(FragmentTypenameAdapter, true)
      .toJson(writer, customScalarAdapters, value.userSettings)
  }

  val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("userSettings")
}
