/*
 * Handles the root data of CreateTopicMutation: one nullable createTopic field whose object is
 * read and written by TopicAdapter, which in turn passes its nested topic to GroupDataAdapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateTopicMutation

@StabilityInferred(parameters = 0) object CreateTopicAdapter : Adapter<CreateTopicMutation.Data> {
    val responseNames: List<String> = listOf("createTopic")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTopicMutation.Data {
        var createTopic_: CreateTopicMutation.CreateTopic? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The loop stops at the first selectName result other than 0, and a missing
                // createTopic key leaves the local null.
                0 -> createTopic_ = Adapters.nullable(Adapters.obj(TopicAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateTopicMutation.Data(createTopic_ )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTopicMutation.Data) {
        writer.name("createTopic")
        // Writing mirrors reading, with the same nullable wrapper around TopicAdapter.
        Adapters.nullable(Adapters.obj(TopicAdapter, false)).toJson(writer, customScalarAdapters, value.createTopic )
    }
}
