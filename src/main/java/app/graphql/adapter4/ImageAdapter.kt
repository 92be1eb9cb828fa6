/*
 * Converts a Reply.Image between JSON and Kotlin, reading and writing only the fields inside an
 * object that the caller opens and closes; ReplyAdapter does this by wrapping it in obj(). The
 * status enum travels as its rawValue string.
 */
package app.graphql.adapter4

import app.model.input.ImageStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : Adapter<Reply.Image> {
    val FIELD_NAMES = listOf("id", "file", "status")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Reply.Image
    ) {
        writer.name("id")
        StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
        )
        writer.name("file")
        NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.file
        )
        writer.name("status")
        // status is written directly as its rawValue string rather than through an adapter,
        // matching the nextString() call that reads it in fromJson().
        writer.value(value.status.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Reply.Image {
        var id: String? = null
        var file: String? = null
        var status: ImageStatus? = null
        var _reader = reader

        reader@ while (true) {
            when (_reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(_reader, customScalarAdapters)
                }
                1 -> {
                    file = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                2 -> {
                    // The !! rejects a null from nextString(), so once this branch runs, status is
                    // never null.
                    val rawValue = _reader.nextString()!!
                    // find() returns the first constant whose rawValue equals the string, or null
                    // when no constant matches.
                    val _valueOf = ImageStatus.values().find { it.rawValue == rawValue }
                    // Values this client does not know map to UNKNOWN__
                    status = _valueOf ?: ImageStatus.UNKNOWN__
                }
                else -> break@reader
            }
        }

        // id and status are required, and each throws NullPointerException here when it is absent;
        // file may stay null.
        return Reply.Image(
            id = id!!,
            file = file,
            status = status!!
        )
    }
}
