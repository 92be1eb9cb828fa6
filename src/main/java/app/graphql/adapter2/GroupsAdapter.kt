/*
 * Reads and writes the Data root of MySyneVanSelectedGroupQuery, handing its only field, groups,
 * to GroupListAdapter inside obj().nullable(). From here the chain runs GroupsAdapter to
 * GroupListAdapter to GroupItemAdapter, with each one handling one level of nesting.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanSelectedGroupQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupsAdapter: Adapter<MySyneVanSelectedGroupQuery.Data> {
    val RESPONSE_NAMES = listOf("groups")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanSelectedGroupQuery.Data) {
        writer.name("groups")
        GroupListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.groups)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanSelectedGroupQuery.Data {
        var groups: MySyneVanSelectedGroupQuery.Groups? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If groups is absent from the response, the loop ends with groups still null,
                // which is the same result as a JSON null.
                0 -> groups = GroupListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MySyneVanSelectedGroupQuery.Data(
            groups = groups
        )
    }

}
