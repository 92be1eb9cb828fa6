/*
 * Maps the data root of the delete-topic mutation, handing the required "deleteTopic" object to
 * DeleteTopicStatusAdapter.
 */
package app.graphql.adapter8

import app.graphql.operation.DeleteTopicMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteTopicAdapter : Adapter<DeleteTopicMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteTopic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTopicMutation.Data {
        var _deleteTopic: DeleteTopicMutation.DeleteTopic? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object in place. A JSON null here is not accepted,
                // because there is no nullable() wrapper.
                0 -> _deleteTopic = DeleteTopicStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails with a NullPointerException when "deleteTopic" never appeared in the response
        // object.
        return DeleteTopicMutation.Data(deleteTopic = _deleteTopic!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTopicMutation.Data) {
        writer.name("deleteTopic")
        // Mirrors fromJson: the same wrapper writes the nested object under "deleteTopic".
        DeleteTopicStatusAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.deleteTopic
        )
    }
}
