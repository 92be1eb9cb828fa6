/*
 * Reads and writes the deleteTopic object of DeleteTopicOldMutation, which carries one nullable
 * StatusType field. The enum conversion is delegated to StatusTypeAdapter from adapter7 inside
 * nullable(), so JSON null maps to a null status. DeleteTopicAdapter reaches this adapter through
 * obj() and nullable().
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.DeleteTopicOldMutation
import app.graphql.adapter7.StatusTypeAdapter
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object TopicStatusAdapter : com.apollographql.apollo3.api.Adapter<DeleteTopicOldMutation.DeleteTopic> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTopicOldMutation.DeleteTopic {
        // Left null for a missing key or JSON null; DeleteTopic accepts null, so neither case
        // throws.
        var status: StatusType? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Decoding of the enum string, and any unknown value, is handled by
                // StatusTypeAdapter, not here.
                0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DeleteTopicOldMutation.DeleteTopic(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTopicOldMutation.DeleteTopic) {
        writer.name("status")
        // A null status is written as JSON null, keeping the status key present.
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("status")
}
