/*
 * Reads and writes the top-level data of ReportMessageMutation, whose single nullable field
 * createMessageFlag is parsed by RatingStatusAdapter. The name toJson writes is the one listed in
 * RESPONSE_NAMES, so its output parses back through fromJson.
 */
package app.graphql.adapter5

import app.graphql2.ReportMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateMessageFlagAdapter : Adapter<ReportMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createMessageFlag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReportMessageMutation.Data {
        var createMessageFlag: ReportMessageMutation.CreateMessageFlag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or a missing key leaves the field null. When present, obj() enters
                // the nested object and RatingStatusAdapter maps its status string, falling back
                // to UNKNOWN__ for an unrecognized value.
                0 -> createMessageFlag = RatingStatusAdapter.obj().nullable().
                fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReportMessageMutation.Data(
            createMessageFlag = createMessageFlag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportMessageMutation.Data,
    ) {
        writer.name("createMessageFlag")
        // nullable() writes JSON null for a null createMessageFlag instead of handing null to
        // RatingStatusAdapter.
        RatingStatusAdapter.obj().nullable().
        toJson(writer, customScalarAdapters, value.createMessageFlag)
    }
}
