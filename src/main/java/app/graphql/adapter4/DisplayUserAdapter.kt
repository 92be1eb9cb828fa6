/*
 * Converts a Tag to and from a JSON object holding two non-null strings, id and displayName.
 * fromJson and toJson only delegate to readUser and writeUser, which are public and can also be
 * called directly to read or write these two fields within an object that is already open.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DisplayUserAdapter :
        Adapter<Tag> {
    /**
     * Positions here are the branch numbers in readUser: 0 is id and 1 is displayName.
     */
    val userFields =
            listOf(
                    "id",
                    "displayName",
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        return readUser(reader, customScalarAdapters)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Tag
    ) {
        writeUser(writer, customScalarAdapters, value)
    }


    fun readUser(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): Tag {
        var id: String? = null
        var displayName: String? = null
        // Names can arrive in any order, and a repeated name overwrites the earlier value; any
        // result outside 0..1 ends the loop.
        loop@ while (true) {
            when (reader.selectName(userFields)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, so if either key never appeared, its !! throws a
        // NullPointerException.
        return Tag(
                id = id!!,
                displayName = displayName!!,
        )
    }

    fun writeUser(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Tag
    ) {
        // Writes only the two name/value pairs with no beginObject or endObject, so the caller
        // opens and closes the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
}
