/*
 * Reads the updateUserSettings result of UpdateNotificationSettingsMutation and writes it back.
 * That result is a wrapper holding a single required userSettings object.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateNotificationSettingsMutation.UpdateUserSettings
import app.graphql2.UpdateNotificationSettingsMutation.UserSettings
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UserSettingsDataAdapter : Adapter2<UpdateUserSettings> {
    val RESPONSE_NAMES: List<String> = listOf("userSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSettings {
        var userSettings: UserSettings? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // userSettings is passed to obj with true, and UserSettingsFieldsAdapter rewinds
                // the reader to read its object twice.
                0 -> userSettings = obj(UserSettingsFieldsAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // userSettings has no nullable wrapper: if the key never appears, userSettings!! throws
        // NullPointerException.
        return UpdateUserSettings(
            userSettings = userSettings!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserSettings,
    ) {
        writer.name("userSettings")
        obj(UserSettingsFieldsAdapter, true).toJson(writer, customScalarAdapters, value.userSettings)
    }
}
