/*
 * Reads and writes the myTopics object, which has two parts: a nullable list of nullable entries,
 * each parsed by TypenameAdapter, and a required pagination object parsed by CursorAdapter.
 * MyTopicsAdapter calls it for the myTopics field, and fields are matched by their index in
 * fieldNames.
 */
package app.graphql.adapter3

import app.topics.TopicsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntriesAdapter : Adapter<TopicsQuery.MyTopics> {
    private val fieldNames = listOf("entries", "pagination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicsQuery.MyTopics {
        var entries: List<TopicsQuery.Entry?>? = null
        var pagination: TopicsQuery.Pagination? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) is needed because TypenameAdapter calls reader.rewind(). The inner
                // nullable() allows null elements, list() reads the array, and the outer
                // nullable() allows the whole field to be null.
                0 -> entries = TypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Pagination is required: if the key is missing, pagination!! below throws
                // NullPointerException.
                1 -> pagination = CursorAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TopicsQuery.MyTopics(
            entries = entries as List<TopicsQuery.Entry>?,
            pagination = pagination!!
        )
    }

    /**
     * Writes the same two fields in the same order as fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicsQuery.MyTopics) {
        writer.name("entries")

        TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)

        writer.name("pagination")

        CursorAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
    }
}
