/*
 * Reads and writes a Message.Image as a flat set of id, file and status fields, with the status
 * enum carried as its rawValue string. fromJson matches names in any order until the object ends,
 * then requires id and status.
 */
package app.graphql.adapter4

import app.model.input.ImageStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter3 : Adapter<Message.Image> {
    val RESPONSE_NAMES = listOf("id","file","status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Message.Image {
        var id : String? = null
        var file : String? = null
        var status : ImageStatus? = null
        while(true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
                index == 0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                index == 1 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                index == 2 -> {
                    // nextString() can return null. On a JSON null status, the !! throws instead
                    // of mapping the value to an enum entry.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching entry map to UNKNOWN__
                    status = ImageStatus.values().firstOrNull { it.rawValue == rawValue } ?: ImageStatus.UNKNOWN__
                }
                else -> break

            }
        }
        // A missing id or status throws here, while file may be missing or null.
        return Message.Image(
            id = id!!,
            file = file,
            status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Message.Image,
    ) {
        // Only names and values are written here, so the writer must already be inside an object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("status")
        // Status is written as its rawValue string, the same form fromJson() matches on when reading.
        writer.value(value.status.rawValue)
    }
}
