/*
 * Converts one group entry of MySyneVanSelectedGroupQuery, with a required id and name, to and
 * from JSON through StringAdapter. GroupListAdapter applies it to each list item inside
 * obj().nullable(), so a JSON null item never reaches fromJson.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanSelectedGroupQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupItemAdapter : Adapter<MySyneVanSelectedGroupQuery.Entry> {
    val RESPONSE_NAMES = listOf("id", "name")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySyneVanSelectedGroupQuery.Entry) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySyneVanSelectedGroupQuery.Entry {
        var id: String? = null
        var name: String? = null

        // Reading repeats until selectName yields an index other than 0 or 1, which ends the
        // object's fields. A repeated name overwrites the earlier value.
        while (true) {
             when (reader.selectName(RESPONSE_NAMES)) {
                 0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                 1-> name = StringAdapter.fromJson(reader, customScalarAdapters)
                 else -> break
             }

        }

        // A missing id or name throws NullPointerException from !!.
        return MySyneVanSelectedGroupQuery.Entry(
            id = id!!,
            name = name!!
        )
    }

}
