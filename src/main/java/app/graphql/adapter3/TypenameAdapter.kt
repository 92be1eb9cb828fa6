/*
 * Parses one topic entry in two passes. It first scans the object for __typename, then rewinds and
 * hands the whole object to ThreadAdapter to build a BabyTopic. Writing emits __typename followed
 * by ThreadAdapter's fields for forumTopic.
 */
package app.graphql.adapter3

import app.graphql.adapter4.BabyTopic
import app.graphql.adapter4.ThreadAdapter
import app.topics.TopicsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<TopicsQuery.Entry> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicsQuery.Entry {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns the reader to the start of this object so ThreadAdapter sees every field again.
        // This needs the buffered reader that EntriesAdapter creates with obj(true).
        reader.rewind()

        val babyTopic: BabyTopic = ThreadAdapter.fromJson(reader, customScalarAdapters)

        // __typename must be present; otherwise typename!! throws NullPointerException.
        return TopicsQuery.Entry(
            typename!!, babyTopic
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicsQuery.Entry) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ThreadAdapter.toJson(writer, customScalarAdapters, value.forumTopic)
    }
}
