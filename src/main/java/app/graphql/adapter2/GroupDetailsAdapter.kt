/*
 * Converts a group of MySyneVanSelectedGroupByIdQuery, with a required id and name, to and from
 * JSON using StringAdapter for both. GroupAdapter calls it inside obj(), so these methods only see
 * the fields within the object.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanSelectedGroupByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupDetailsAdapter: Adapter<MySyneVanSelectedGroupByIdQuery.Group> {

    val RESPONSE_NAMES = listOf("id", "name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanSelectedGroupByIdQuery.Group) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanSelectedGroupByIdQuery.Group {
        var id: String? = null
        var name: String? = null

        // The field order in the JSON does not matter, because selectName gives each name's index
        // within RESPONSE_NAMES: 0 for id and 1 for name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response lacking id or name makes !! throw NullPointerException instead of building a
        // partial Group.
        return MySyneVanSelectedGroupByIdQuery.Group(
            id = id!!,
            name = name!!
        )
    }
}
