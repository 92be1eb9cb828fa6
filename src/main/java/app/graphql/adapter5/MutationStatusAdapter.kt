/*
 * Reads and writes the createBabyNameSettings object of CreateBabyNameSettingsMutation, whose only
 * field is a nullable MutationStatus. The enum is converted by TypeEnumAdapter from adapter7
 * wrapped in nullable(), so JSON null maps to a null status and back. This object has no required
 * fields, so a missing key still yields a valid object.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.CreateBabyNameSettingsMutation
import app.graphql.adapter7.TypeEnumAdapter
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object MutationStatusAdapter : com.apollographql.apollo3.api.Adapter<CreateBabyNameSettingsMutation.CreateBabyNameSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBabyNameSettingsMutation.CreateBabyNameSettings {
        // Null unless a non-null status value is read; no !! is applied, unlike the required enums
        // in FriendshipStatusAdapter and RatingStatusAdapter2.
        var status: MutationStatus? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Enum decoding, including any handling of unknown values, is left to
                // TypeEnumAdapter rather than done inline.
                0 -> status = TypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CreateBabyNameSettingsMutation.CreateBabyNameSettings(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBabyNameSettingsMutation.CreateBabyNameSettings) {
        writer.name("status")
        // Passes the possibly null status to the same nullable() wrapper used for reading, which
        // writes JSON null for null.
        TypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("status")
}
