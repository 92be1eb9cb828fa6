/*
 * Converts CreateBirthCardSettingsMutation.CreateBirthCardSettings, an object whose only field,
 * status, is a nullable MutationStatus. TypeEnumAdapter from the adapter7 package reads and writes
 * that field.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter7.TypeEnumAdapter
import app.graphql2.CreateBirthCardSettingsMutation
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ProfileStatusAdapter2 : Adapter2<CreateBirthCardSettingsMutation.CreateBirthCardSettings> {
    val RESPONSE_NAMES = listOf(
        "status"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBirthCardSettingsMutation.CreateBirthCardSettings) {
        writer.name("status")
        // Unlike BirthCardRatingStatusAdapter, this adapter does not write status as rawValue
        // directly. It passes status through NullableValueAdapter, matching its nullable type.
        NullableValueAdapter(TypeEnumAdapter).toJson(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBirthCardSettingsMutation.CreateBirthCardSettings {
        var status: MutationStatus? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableValueAdapter(TypeEnumAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // status is passed without !!, so a response that lacks the status field still yields an
        // object, with status = null.
        return CreateBirthCardSettingsMutation.CreateBirthCardSettings(
            status = status
        )
    }
}
