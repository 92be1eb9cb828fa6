/*
 * Reads and writes the top-level data of CreateBabyNameSettingsMutation. Its single
 * createBabyNameSettings field is an optional object, handled by MutationStatusAdapter inside the
 * NullableValueAdapter and ObjectAdapter wrappers.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateBabyNameSettingsMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CreateBabyNameSettingsMutationAdapter : Adapter2<CreateBabyNameSettingsMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "createBabyNameSettings"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBabyNameSettingsMutation.Data) {
        writer.name("createBabyNameSettings")
        // fromJson builds the same wrapper chain, so writing and reading go through the same
        // nested adapter.
        NullableValueAdapter(ObjectAdapter(MutationStatusAdapter, false)).toJson(writer, customScalarAdapters, value.createBabyNameSettings)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBabyNameSettingsMutation.Data {
        var createBabyNameSettings: CreateBabyNameSettingsMutation.CreateBabyNameSettings? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading stops when selectName gives no handled index. If the field never
                // appears, createBabyNameSettings stays null, and Data accepts that.
                0 -> createBabyNameSettings = NullableValueAdapter(ObjectAdapter(MutationStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateBabyNameSettingsMutation.Data(
            createBabyNameSettings = createBabyNameSettings
        )
    }
}
