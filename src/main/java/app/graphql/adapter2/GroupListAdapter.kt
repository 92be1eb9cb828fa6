/*
 * Converts the groups object of MySyneVanSelectedGroupQuery, which holds an optional list of
 * optional entries, to and from JSON. Each item goes through GroupItemAdapter wrapped in obj().
 * GroupsAdapter in turn wraps this adapter in obj().nullable() for the groups field.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanSelectedGroupQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupListAdapter : Adapter<MySyneVanSelectedGroupQuery.Groups> {
    val RESPONSE_NAMES = listOf("entries")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanSelectedGroupQuery.Groups) {
        writer.name("entries")
        // Reading from the inside out: the inner nullable() lets a list item be null, list()
        // handles the JSON array, and the outer nullable() lets the whole entries value be null.
        GroupItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanSelectedGroupQuery.Groups {
        var entries: List<MySyneVanSelectedGroupQuery.Entry?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> entries = GroupItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }

        }

        return MySyneVanSelectedGroupQuery.Groups(
            entries = entries as List<MySyneVanSelectedGroupQuery.Entry>?
        )
    }


}
