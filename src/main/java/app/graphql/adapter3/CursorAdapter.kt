/*
 * Converts the pagination object of the topics query between JSON and TopicsQuery.Pagination,
 * reading and writing one nullable cursor string. EntriesAdapter wraps it with obj() for the
 * pagination field.
 */
package app.graphql.adapter3

import app.topics.TopicsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CursorAdapter : Adapter<TopicsQuery.Pagination> {
    /**
     * selectName returns an index into this list, so index 0 means the cursor key.
     */
    private val fieldNames = listOf("cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicsQuery.Pagination {
        var cursor: String? = null

        // Stops at the first selectName result other than 0. If the cursor key is absent, cursor
        // stays null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TopicsQuery.Pagination(
            cursor = cursor
        )
    }

    /**
     * Writes only the name and value. The enclosing braces come from the obj() wrapper that
     * callers apply.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicsQuery.Pagination) {
        writer.name("cursor")

        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
}
