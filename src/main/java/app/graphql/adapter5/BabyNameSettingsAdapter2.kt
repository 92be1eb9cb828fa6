/*
 * Decodes and encodes the babyNameSettings object of RalriMexSettingsQuery, which carries a
 * __typename plus a nested entity read from the same JSON object. fromJson first scans for
 * __typename, rewinds the reader to the start of the object, and then hands it to
 * ClubFragmentAdapter.readFrom for the nested part, so the reader it gets must support rewinding.
 * toJson writes the outer typename, then the nested entity's typename and its ralriMexSettings
 * through RalriMexSettingsAdapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.RalriMexSettingsAdapter
import app.graphql2.RalriMexSettingsQuery

@StabilityInferred(parameters = 0) object BabyNameSettingsAdapter2 : Adapter<RalriMexSettingsQuery.BabyNameSettings> {
    /**
     * Index 0 is the only case the scan handles; any other selectName result ends the loop.
     */
    val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexSettingsQuery.BabyNameSettings {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scan above has already moved past fields of this object, and the nested read needs
        // to start from the object's beginning again.
        reader.rewind()

        val onBabyNameSettingsEntity =
            ClubFragmentAdapter
                .readFrom(reader, customScalarAdapters)

        // A response without __typename throws at the !! rather than producing a partial object.
        return RalriMexSettingsQuery.BabyNameSettings(
            __typename = typename!!,
            onBabyNameSettingsEntity = onBabyNameSettingsEntity
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexSettingsQuery.BabyNameSettings) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The nested entity writes its own __typename before its fragment fields
        val onBabyNameSettingsEntity = value.onBabyNameSettingsEntity
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, onBabyNameSettingsEntity.__typename)
        RalriMexSettingsAdapter.toJson(writer, customScalarAdapters, onBabyNameSettingsEntity.ralriMexSettings)
    }
}
