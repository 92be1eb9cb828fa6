/*
 * Converts the topicsByGroup object to and from JSON; it holds an optional list of entries and a
 * required pagination. Each entry goes through TypenameAdapter and the pagination through
 * CursorAdapter. TopicsByGroupAdapter reaches this object through obj().nullable().
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntriesPaginationAdapter : Adapter<MySyneVanQuery.TopicsByGroup> {

    val RESPONSE_NAMES = listOf("entries", "pagination")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanQuery.TopicsByGroup) {
        writer.name("entries")
        // obj(true) buffers each entry object so that TypenameAdapter can rewind and read it a
        // second time. The inner nullable() allows null items, and the outer one allows a null
        // list.
        TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
        writer.name("pagination")
        CursorAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanQuery.TopicsByGroup {
        var entries: List<MySyneVanQuery.Entry?>? = null
        var pagination: MySyneVanQuery.Pagination? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> entries = TypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pagination = CursorAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response has no pagination field, pagination!! throws NullPointerException, while
        // a missing entries field only gives null.
        return MySyneVanQuery.TopicsByGroup(
            entries = entries as List<MySyneVanQuery.Entry>?,
            pagination = pagination!!
        )
    }

}
