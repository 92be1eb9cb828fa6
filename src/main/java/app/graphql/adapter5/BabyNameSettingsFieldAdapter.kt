/*
 * Maps the root data of RalriMexSettingsQuery: a single nullable babyNameSettings field, read and
 * written through BabyNameSettingsAdapter2. The object wrapper is built with true, unlike the
 * false used by the mutation adapters in this package, and BabyNameSettingsAdapter2 is the adapter
 * that rewinds inside this object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.RalriMexSettingsQuery

/**
 * Top-level data for RalriMexSettingsQuery, holding one optional babyNameSettings object.
 */
@StabilityInferred(parameters = 0) object BabyNameSettingsFieldAdapter : Adapter<RalriMexSettingsQuery.Data> {
    val responseNames: List<String> = listOf("babyNameSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexSettingsQuery.Data {
        var babyNameSettings: RalriMexSettingsQuery.BabyNameSettings? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // An absent key and a JSON null both leave babyNameSettings null; only a present
                // object reaches BabyNameSettingsAdapter2.
                0 -> babyNameSettings = Adapters.nullable(Adapters.obj(BabyNameSettingsAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RalriMexSettingsQuery.Data(babyNameSettings = babyNameSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexSettingsQuery.Data) {
        writer.name("babyNameSettings")
        // The key is written unconditionally, and the nullable wrapper handles a null value.
        Adapters.nullable(Adapters.obj(BabyNameSettingsAdapter2, true)).toJson(writer, customScalarAdapters, value.babyNameSettings )
    }
}
