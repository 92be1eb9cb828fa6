/*
 * Entry point for the data of UpdateBirthCardSettingsMutation. It reads the nullable
 * updateBirthCardSettings field through BirthCardSettingsFieldAdapter, which hands
 * birthCardSettings to BirthCardSettingsAdapter2, so a response passes through three adapters that
 * each own one object level. Writing follows the same chain from the outside in.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateBirthCardSettingsMutation

@StabilityInferred(parameters = 0) object UpdateBirthCardSettingsAdapter : Adapter<UpdateBirthCardSettingsMutation.Data> {
    val responseNames: List<String> = listOf("updateBirthCardSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBirthCardSettingsMutation.Data {
        var updateBirthCardSettings: UpdateBirthCardSettingsMutation.UpdateBirthCardSettings?
            = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A null at this level stops the descent: neither inner adapter runs, and Data
                // holds null.
                0 -> updateBirthCardSettings = Adapters.nullable(
                    Adapters.obj(
                        BirthCardSettingsFieldAdapter,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is used, so a response lacking updateBirthCardSettings still decodes, with the
        // field null.
        return UpdateBirthCardSettingsMutation.Data(updateBirthCardSettings = updateBirthCardSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBirthCardSettingsMutation.Data) {
        writer.name("updateBirthCardSettings")
        // The wrapper matches the one in fromJson, keeping this key's nullability the same on
        // write.
        Adapters.nullable(
            Adapters.obj(
                BirthCardSettingsFieldAdapter, false
            )
        ).toJson(writer, customScalarAdapters, value.updateBirthCardSettings)
    }
}
