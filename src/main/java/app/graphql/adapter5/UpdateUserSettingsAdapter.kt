/*
 * Converts the data of the notification-settings mutation. Its only key, "updateUserSettings", is
 * read and written through UserSettingsDataAdapter wrapped in obj(). Unlike the sibling adapters,
 * the result is non-null and has no nullable() wrapper.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateNotificationSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The data of UpdateNotificationSettingsMutation: the non-null "updateUserSettings", read by UserSettingsDataAdapter.
 */
@StabilityInferred(parameters = 0)
object UpdateUserSettingsAdapter : Adapter<UpdateNotificationSettingsMutation.Data> {
    /**
     * Loops until selectName stops giving index 0, then requires that the field was seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationSettingsMutation.Data {
        var updateUserSettings: UpdateNotificationSettingsMutation.UpdateUserSettings? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object's braces. There is no nullable() wrapper,
                // because the schema field is non-null.
                0 -> updateUserSettings = UserSettingsDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws NullPointerException when "updateUserSettings" never came.
        return UpdateNotificationSettingsMutation.Data(
            updateUserSettings = updateUserSettings!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateNotificationSettingsMutation.Data) {
        writer.name("updateUserSettings")
        UserSettingsDataAdapter.obj().toJson(writer, customScalarAdapters, value.updateUserSettings)
    }

    /**
     * Index 0 is "updateUserSettings", which matches the branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("updateUserSettings")
}
