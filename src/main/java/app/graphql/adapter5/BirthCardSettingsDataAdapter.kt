/*
 * Maps the data root of BirthCardSettingsQuery, holding the single birthCardSettings field, to
 * Data and back.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.BirthCardSettingsQuery.BirthCardSettings
import app.graphql2.BirthCardSettingsQuery.Data
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object BirthCardSettingsDataAdapter : Adapter2<Data> {
    val RESPONSE_NAMES: List<String> = listOf("birthCardSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var birthCardSettings: BirthCardSettings? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The field is nullable and read through BirthCardSettingsAdapter, which rewinds
                // the reader for a second pass; obj receives true for it here and in toJson. An
                // absent key leaves birthCardSettings null, since no !! is applied.
                0 -> birthCardSettings = nullable(obj(BirthCardSettingsAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            birthCardSettings = birthCardSettings
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        // The key is always written, also when birthCardSettings is null.
        writer.name("birthCardSettings")
        nullable(obj(BirthCardSettingsAdapter, true)).toJson(writer, customScalarAdapters, value.birthCardSettings)
    }
}
