/*
 * Converts the groups object of ReadMyGroupsTopicCreateQuery, which holds an optional list of
 * optional entries, each parsed by GroupAdapter2. fromJson fills a List<Groups.Entry?>? local and
 * casts it to List<ReadMyGroupsTopicCreateQuery.Entry>? only when it builds Groups.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.ReadMyGroupsTopicCreateQuery.Groups
import app.graphql2.ReadMyGroupsTopicCreateQuery

object EntriesAdapter5 : Adapter<Groups> {
    val FIELD_NAMES = listOf("entries")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Groups) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("entries")
            // The outer nullable wrapper covers the list itself and the inner one covers each
            // element, and fromJson nests them the same way.
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GroupAdapter2, false)))).toJson(writer, customScalarAdapters, entries)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Groups {
        // The declared type matches what the GroupAdapter2 chain returns, so the conversion to the
        // query-level Entry type happens only at the return, and entries stays null when the key
        // is missing.
        var entries: List<Groups.Entry?>? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> entries = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GroupAdapter2, false)))).fromJson(jsonReader, jsonWriter)
                else -> return Groups(entries = entries as List<ReadMyGroupsTopicCreateQuery.Entry>?)
            }
        }
    }
}
