/*
 * Reads a user settings object in two passes. The first pass reads its __typename. After
 * rewinding, UserSettingsAdapter from the adapter4 package reads the whole object again, and its
 * result becomes the userSettings property. Unlike BirthCardSettingsAdapter and UserAdapter3, this
 * adapter runs the second pass with no type test.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.UserSettingsAdapter
import app.graphql2.UpdateNotificationSettingsMutation.UserSettings
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UserSettingsFieldsAdapter : Adapter2<UserSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettings {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()
        val userSettingsFragment = UserSettingsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required through !!, so a missing key throws NullPointerException, not the
        // IllegalStateException that check raises in BirthCardSettingsAdapter and UserAdapter3.
        return UserSettings(
            __typename = typename!!,
            userSettings = userSettingsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserSettings,
    ) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes this call, so UserSettingsAdapter's fields are written into the same
        // object right after __typename.
        UserSettingsAdapter.toJson(writer, customScalarAdapters, value.userSettings)
    }
}
