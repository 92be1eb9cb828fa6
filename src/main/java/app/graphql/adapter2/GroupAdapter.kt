/*
 * Reads and writes the Data root of MySyneVanSelectedGroupByIdQuery and hands its single optional
 * group field to GroupDetailsAdapter wrapped in obj().nullable(). fromJson takes names until one
 * outside RESPONSE_NAMES ends the loop. A JSON null and a missing group both give Data with group
 * null.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanSelectedGroupByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupAdapter: Adapter<MySyneVanSelectedGroupByIdQuery.Data> {
    val RESPONSE_NAMES = listOf("group")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanSelectedGroupByIdQuery.Data) {
        writer.name("group")
        GroupDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.group)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanSelectedGroupByIdQuery.Data {
        var group: MySyneVanSelectedGroupByIdQuery.Group? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null before obj() opens an object; otherwise
                // GroupDetailsAdapter reads the id and name inside it.
                0 -> group = GroupDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MySyneVanSelectedGroupByIdQuery.Data(
            group = group
        )
    }
}
