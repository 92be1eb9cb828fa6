/*
 * Builds GetNotificationSettingsQuery.UserSettings from a __typename string plus a
 * UserSettingsAdapter fragment read over the same JSON object. fromJson scans for __typename,
 * rewinds the reader, and hands the whole object to the fragment adapter. toJson writes __typename
 * and then lets the fragment adapter append its own fields to the same object.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.adapter4.UserSettingsAdapter
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.GetNotificationSettingsQuery

object FragmentTypenameAdapter :
  Adapter2<GetNotificationSettingsQuery.UserSettings> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetNotificationSettingsQuery.UserSettings {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // UserSettingsAdapter is a Fragment inside GetNotificationSettingsUserSettings
    reader.rewind()
    // This is app.graphql.adapter4.UserSettingsAdapter, explicitly imported, not the same-named
    // object in this package. It reads from the rewound start of the object, so fields the loop
    // above passed over are still seen. The typename `!!` is checked only after this call.
    val userSettings = UserSettingsAdapter.fromJson(reader, customScalarAdapters)

    return GetNotificationSettingsQuery.UserSettings(
      __typename = typename!!,
      userSettings = userSettings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNotificationSettingsQuery.UserSettings
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // UserSettingsAdapter is a Fragment inside GetNotificationSettingsUserSettings
    UserSettingsAdapter.toJson(writer, customScalarAdapters, value.userSettings)
  }

  val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("__typename")
}
