/*
 * Converts a topic's single id field between JSON and Message.Topic; MessageAdapter uses it for
 * its required topic field.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TopicAdapter : Adapter2<Message.Topic> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.Topic {
        var id: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // id is required: when the name never appears, !! throws NullPointerException, and a
        // repeated id keeps the last value.
        return Message.Topic(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message.Topic) {
        // Only id is written, into an object the caller opens and closes.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
