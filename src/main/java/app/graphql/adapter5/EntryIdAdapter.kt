/*
 * Converts the member object of a group entry, which carries only an id string.
 */
package app.graphql.adapter5

import app.graphql2.ReadMyGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EntryIdAdapter : Adapter<ReadMyGroupsQuery.Member> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMyGroupsQuery.Member {
        var id: String? = null

        // Reads until selectName returns anything other than 0; a repeated id keeps the last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws NullPointerException when the member object has no id. A member that is JSON
        // null never reaches this adapter, because ClubEntryAdapter wraps it in nullable().
        return ReadMyGroupsQuery.Member(
                id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMyGroupsQuery.Member) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
