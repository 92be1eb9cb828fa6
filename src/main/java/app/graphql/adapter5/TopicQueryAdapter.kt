/*
 * Converts the top-level data of ReadTopicQuery: fromJson reads the "topic" field through
 * PostAdapter wrapped as a nullable object, and toJson writes the pair back with that wrapper.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.ReadTopicQuery

object TopicQueryAdapter : Adapter<ReadTopicQuery.Data> {
    val responseNames = listOf("topic")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ReadTopicQuery.Data {
        var _topic: ReadTopicQuery.Topic? = null
        loop@ while (true) {
            // Index 0 is "topic"; any other result ends the loop, and an absent topic leaves null
            // in the result.
            when (reader.selectName(responseNames)) {
                0 ->
                    _topic =
                        PostAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as ReadTopicQuery.Topic?
                else -> break@loop
            }
        }
        return ReadTopicQuery.Data(
            topic = _topic
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadTopicQuery.Data
    ) {
        val value = value as ReadTopicQuery.Data
        // The caller must already have begun the enclosing object; this writes one name/value pair
        // into it.
        writer.name("topic")
        PostAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.topic)
    }
}
