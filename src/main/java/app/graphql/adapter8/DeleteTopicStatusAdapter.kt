/*
 * Reads and writes the "deleteTopic" payload of the delete-topic mutation, a single optional
 * "status" field decoded by StatusTypeAdapter.
 */
package app.graphql.adapter8

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql.operation.DeleteTopicMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object DeleteTopicStatusAdapter : Adapter<DeleteTopicMutation.DeleteTopic> {
    /**
     * selectName returns the list index, and when branch 0 refers to "status", so the list and the
     * branch must stay in step.
     */
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTopicMutation.DeleteTopic {
        var _status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null before StatusTypeAdapter sees it.
                0 -> _status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "status" still parses, leaving the status null.
        return DeleteTopicMutation.DeleteTopic(status = _status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTopicMutation.DeleteTopic) {
        writer.name("status")
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
