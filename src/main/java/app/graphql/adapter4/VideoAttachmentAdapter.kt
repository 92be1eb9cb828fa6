/*
 * Serialises DiaryFeedCard.Image4 as a flat JSON object of id, status, width, height and file, and
 * parses it back. id and status must be present. width, height and file may be null: they are
 * written as JSON null and read back as null. The status enum is exchanged as its rawValue string,
 * and on reading, an unrecognised string yields DiaryImageStatus.UNKNOWN__ instead of an error.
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

object VideoAttachmentAdapter : Adapter<DiaryFeedCard.Image4> {
    /**
     * Branch numbers in fromJson depend on this order: 0 id, 1 status, 2 width, 3 height, 4 file.
     * Reordering means changing both together.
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
     * Writes the five pairs in fixed order and never calls beginObject or endObject, so it depends
     * on the caller having opened the enclosing object and closing it afterwards.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiaryFeedCard.Image4
    ) {
        writer.name("id")
        StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
        )
        writer.name("status")
        // Sending rawValue rather than the enum name keeps output in the form that fromJson
        // matches against.
        writer.value(value.status.rawValue)
        writer.name("width")
        // NullableIntAdapter writes JSON null for a missing width, so the key is present even when
        // there is no value.
        NullableIntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.width
        )
        writer.name("height")
        NullableIntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.height
        )
        writer.name("file")
        NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.file
        )
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): DiaryFeedCard.Image4 {
        var imageId: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null
        // Keys are accepted in any order, and a repeated key overwrites the earlier value; the
        // loop ends on any selectName result outside 0..4.
        loop@ while (true) {
            when (reader.selectName(mediaFields)) {
                0 -> imageId = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                )
                // The !! makes a JSON null status throw. Any other string is compared with each
                // entry's rawValue, and if none matches, find returns null and UNKNOWN__ is used.
                1 -> status = reader.nextString()!!.let { rawValue ->
                    DiaryImageStatus.values().find { rawValue == it.rawValue } ?: DiaryImageStatus.UNKNOWN__
                }
                2 -> width = NullableIntAdapter.fromJson(
                        reader,
                        customScalarAdapters
                )
                3 -> height = NullableIntAdapter.fromJson(
                        reader,
                        customScalarAdapters
                )
                4 -> file = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                )
                else -> break@loop
            }
        }
        // id and status are required: if either key never appeared, its !! throws. width, height
        // and file may legitimately remain null.
        return DiaryFeedCard.Image4(
                id = imageId!!,
                status = status!!,
                width = width,
                height = height,
                file = file,
        )
    }
}
