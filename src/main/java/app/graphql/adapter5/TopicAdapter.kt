/*
 * Reads and writes CreateTopicMutation.CreateTopic, whose only field is a nullable topic object
 * decoded and encoded by GroupDataAdapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateTopicMutation

@StabilityInferred(parameters = 0) object TopicAdapter : Adapter<CreateTopicMutation.CreateTopic> {
    val responseNames: List<String> = listOf("topic")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTopicMutation.CreateTopic {
        var topic: CreateTopicMutation.Topic? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // An absent or null topic leaves the payload with topic null; GroupDataAdapter
                // only sees an actual object.
                0 -> topic = Adapters.nullable(Adapters.obj(GroupDataAdapter, false)).fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // Construction cannot fail, since topic is allowed to be null.
        return CreateTopicMutation.CreateTopic(topic = topic)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTopicMutation.CreateTopic) {
        writer.name("topic")
        // The same nullable wrapper is used in both directions, so a null topic is written under
        // the topic key too.
        Adapters.nullable(Adapters.obj(GroupDataAdapter, false)).toJson(writer, customScalarAdapters, value.topic )
    }
}
