/*
 * Handles the updateBirthCardSettings payload of the mutation, whose only field,
 * birthCardSettings, may be null. Both directions hand the inner object to
 * BirthCardSettingsAdapter2 through a nullable object wrapper built with false, so this adapter
 * only places the one key.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateBirthCardSettingsMutation

@StabilityInferred(parameters = 0) object BirthCardSettingsFieldAdapter : Adapter<UpdateBirthCardSettingsMutation.UpdateBirthCardSettings> {
    val responseNames: List<String> = listOf("birthCardSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBirthCardSettingsMutation.UpdateBirthCardSettings {
        var birthCardSettings: UpdateBirthCardSettingsMutation.BirthCardSettings? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A null or missing birthCardSettings yields a payload with null settings;
                // BirthCardSettingsAdapter2 is only invoked for an actual object.
                0 -> birthCardSettings = Adapters.nullable(Adapters.obj(BirthCardSettingsAdapter2,
                    false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateBirthCardSettingsMutation.UpdateBirthCardSettings(birthCardSettings =
        birthCardSettings )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBirthCardSettingsMutation.UpdateBirthCardSettings) {
        writer.name("birthCardSettings")
        // This wrapper matches the one in fromJson, so a decoded value written back keeps the same
        // shape.
        Adapters.nullable(Adapters.obj(BirthCardSettingsAdapter2, false)).toJson(writer, customScalarAdapters, value.birthCardSettings )
    }
}
