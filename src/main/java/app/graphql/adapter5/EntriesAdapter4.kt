/*
 * Converts ReadMyGroupsQuery.Groups, whose entries list is parsed element by element with
 * ClubEntryAdapter.
 */
package app.graphql.adapter5

import app.graphql2.ReadMyGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntriesAdapter4 : Adapter<ReadMyGroupsQuery.Groups> {
    val RESPONSE_NAMES = listOf("entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMyGroupsQuery.Groups {
        var entries: List<ReadMyGroupsQuery.GroupEntry?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers apply from the inside out. obj(true) buffers each element object so
                // ClubEntryAdapter can rewind for its fragments, each element may be null, and the
                // list itself may be null. A missing entries field also leaves entries null.
                0 -> entries = ClubEntryAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadMyGroupsQuery.Groups(
                entries = entries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMyGroupsQuery.Groups) {
        writer.name("entries")
        // Writing uses the same wrapper chain, so nulls at either level are written back as null.
        ClubEntryAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
    }
}
