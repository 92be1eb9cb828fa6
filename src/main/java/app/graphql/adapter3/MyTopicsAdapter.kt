/*
 * Top-level adapter for TopicsQuery.Data, whose single field myTopics is delegated to
 * EntriesAdapter. A missing or null myTopics is accepted and yields Data with myTopics = null.
 */
package app.graphql.adapter3

import app.topics.TopicsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyTopicsAdapter : Adapter<TopicsQuery.Data> {
    private val fieldNames =
        listOf("myTopics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicsQuery.Data {
        var myTopics: TopicsQuery.MyTopics? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() supplies the object braces, and nullable() turns a JSON null into null
                // instead of failing.
                0 -> myTopics = EntriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TopicsQuery.Data(
            myTopics = myTopics
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicsQuery.Data) {
        writer.name("myTopics")

        EntriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.myTopics)
    }
}
