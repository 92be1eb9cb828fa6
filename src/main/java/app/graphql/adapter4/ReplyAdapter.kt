/*
 * Converts a Reply fragment between JSON and Kotlin. The timestamp goes to the adapter registered
 * in customScalarAdapters, and the nested images and user go to ImageAdapter and UserAdapter.
 * fromJson() gathers fields in any order and builds the Reply at the end. toJson() writes all five
 * fields in FIELD_NAMES order, nulls included.
 */
package app.graphql.adapter4

import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

object ReplyAdapter : Adapter<Reply> {
    val FIELD_NAMES = listOf("id", "content", "insertedAt", "images", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reply {
        var id: String? = null
        var content: String? = null
        var insertedAt: ZonedDateTime? = null
        var images: List<Reply.Image>? = null
        var user: Reply.User? = null
        var _reader = reader

        // selectName() gives the index of each known name in FIELD_NAMES; any other result ends
        // the loop, and a repeated name overwrites the earlier value.
        reader@ while (true) {
            when (_reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(_reader, customScalarAdapters)
                }
                1 -> {
                    content = StringAdapter.fromJson(_reader, customScalarAdapters)
                }
                2 -> {
                    // The date value is keyed by DateTimeScalarType.type both here and in toJson(), so
                    // reading and writing go through one adapter.
                    insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(_reader, customScalarAdapters)
                }
                // The chain accepts a JSON null, or an array whose elements are each null or an
                // image object, so images stays null when the field is null or absent.
                3 -> {
                    // This chain must stay identical to the one in toJson(). ImageAdapter and
                    // UserAdapter are passed false, whereas the card adapters in other files pass
                    // true.
                    images =
                        ImageAdapter.obj().nullable().list().nullable().fromJson(_reader, customScalarAdapters) as List<Reply.Image>?
                }
                4 -> {
                    // user is an optional object; a JSON null and an absent field both leave it
                    // null.
                    user = UserAdapter.obj().nullable().fromJson(_reader, customScalarAdapters)
                }
                else -> break@reader
            }
        }

        // A missing id, content or insertedAt makes the !! throw NullPointerException; images and
        // user are passed on even when null.
        return Reply(
            id = id!!,
            content = content!!,
            insertedAt = insertedAt!!,
            images = images,
            user = user
        )
    }

    /**
     * Writes the five fields without opening or closing the object; the nullable() wrappers write
     * a null images or user as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reply) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("insertedAt")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
        writer.name("images")
        ImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("user")
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
