/*
 * Serialises a DiaryFeedCard.Image as a JSON object of id, status, width, height and file, and
 * reads it back. id and status must be present, while width, height and file may be null in both
 * directions. The status enum travels as a string, and fromJson turns any string it does not
 * recognise into DiaryImageStatus.UNKNOWN__ instead of failing.
 */
package app.graphql.adapter4

import app.model.input.DiaryImageStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileAttachmentAdapter :
        Adapter<DiaryFeedCard.Image> {
    /**
     * Positions here are the branch numbers in fromJson (0 id through 4 file); keep the two aligned.
     */
    val mediaFields =
            listOf(
                    "id",
                    "status",
                    "width",
                    "height",
                    "file",
            )

    /**
     * Writes the five pairs in a fixed order with no beginObject or endObject, so the enclosing
     * object is opened and closed by the caller.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiaryFeedCard.Image
    ) {
        writer.name("id")
        StringAdapter.toJson(writer,
                customScalarAdapters, value.id)
        writer.name("status")
        // status is sent as its rawValue, matching the lookup that fromJson performs.
        writer.value(value.status.rawValue)
        writer.name("width")
        // The nullable adapters write an explicit JSON null when width, height or file is absent,
        // so every key is always emitted.
        NullableIntAdapter.toJson(writer,
                customScalarAdapters, value.width)
        writer.name("height")
        NullableIntAdapter.toJson(writer,
                customScalarAdapters, value.height)
        writer.name("file")
        NullableStringAdapter.toJson(writer,
                customScalarAdapters, value.file)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): DiaryFeedCard.Image {
        var imageId: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null
        // Each pass consumes one listed field in whatever order the keys arrive; a result outside
        // 0..4 ends the loop.
        loop@ while (true) {
            when (reader.selectName(mediaFields)) {
                0 -> imageId = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                // nextString() is forced non-null, so a JSON null status throws. A string that
                // equals no entry's rawValue falls through find and becomes UNKNOWN__, so a status
                // the enum does not list still parses.
                1 -> status = reader.nextString()!!.let  {
                    rawValue -> DiaryImageStatus.values().find { rawValue == it.rawValue } ?:
                DiaryImageStatus.UNKNOWN__
                }
                2 -> width = NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                3 -> height = NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                4 -> file = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id or status makes its !! throw, while a missing width, height or file simply
        // stays null.
        return DiaryFeedCard.Image(
                id = imageId!!,
                status = status!!,
                width = width,
                height = height,
                file = file,
        )
    }
}
