/*
 * Translates the data payload of DeleteTopicOldMutation between JSON and its Data class. The
 * nested deleteTopic object is read and written by TopicStatusAdapter through obj() and
 * nullable(), so this adapter only routes the one key and leaves the object's contents to that
 * adapter.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.DeleteTopicOldMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteTopicAdapter : com.apollographql.apollo3.api.Adapter<DeleteTopicOldMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTopicOldMutation.Data {
        // Null unless a deleteTopic key with a non-null object is read.
        var deleteTopic: DeleteTopicOldMutation.DeleteTopic? = null

        // Keys are matched by index against RESPONSE_NAMES; only index 0 assigns, and any other
        // result leaves the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteTopic = TopicStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DeleteTopicOldMutation.Data(
            deleteTopic = deleteTopic
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTopicOldMutation.Data) {
        writer.name("deleteTopic")
        // A null deleteTopic is written as JSON null, so the key is always present in the output.
        TopicStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteTopic)
    }

    /**
     * Must stay in step with the 0 branch of fromJson and the name written in toJson.
     */
    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("deleteTopic")
}
