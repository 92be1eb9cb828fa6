/*
 * Converts Author to and from JSON fields inside an object that the caller opens and closes.
 * fromJson reads keys in any order until selectName reports no more listed keys, then builds the
 * Author. toJson writes all four keys in a fixed order, including the null ones.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthorAdapter : Adapter<Author> {

    /**
     * Positions here match the when branches in fromJson, from 0 for id through 3 for description.
     */
    val RESPONSE_NAMES = listOf("id", "name", "avatar", "description")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author {
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or name makes the !! throw NullPointerException, while a missing avatar or
        // description simply stays null.
        return Author(id = id!!, name = name!!, avatar = avatar, description = description)
    }


    /**
     * A null avatar or description is written as an explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Author) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
