/*
 * Maps the data payload of the topic-report mutation to ReportTopicMutation.Data and back, with
 * the nested createTopicFlag object delegated to ProfileStatusAdapter. obj() and nullable() wrap
 * that adapter in both directions, so the same object shape and the same null handling apply when
 * reading and writing.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.ReportTopicMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateTopicFlagAdapter : com.apollographql.apollo3.api.Adapter<ReportTopicMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportTopicMutation.Data {
        // Remains null if the response lacks the key or carries JSON null for it; Data accepts
        // that null.
        var createTopicFlag: ReportTopicMutation.CreateTopicFlag? = null

        // The loop exits on the first selectName result that is not index 0 in RESPONSE_NAMES.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createTopicFlag = ProfileStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReportTopicMutation.Data(
            createTopicFlag = createTopicFlag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportTopicMutation.Data) {
        writer.name("createTopicFlag")
        // Writing goes through the same obj().nullable() wrapper used for reading, so a null flag
        // becomes JSON null under the same key.
        ProfileStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createTopicFlag)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("createTopicFlag")
}
