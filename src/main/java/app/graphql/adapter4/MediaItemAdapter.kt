/*
 * Converts DiaryFeedCard.Image3 to and from a flat JSON object with the keys id, status, width,
 * height and file. id is a required string, and status is written as its enum rawValue and read
 * back by matching that rawValue. The three remaining fields are optional in both directions.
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

object MediaItemAdapter :
        Adapter<DiaryFeedCard.Image3> {
    /**
     * Index in this list equals the branch number in fromJson: 0 id, 1 status, 2 width, 3 height,
     * 4 file.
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
     * Emits only name/value pairs with no beginObject or endObject, so it relies on the caller to
     * open and close the object.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiaryFeedCard.Image3
    ) {
        writer.name("id")
        StringAdapter.toJson(writer,
                customScalarAdapters, value.id)
        writer.name("status")
        // status goes out as its rawValue string, the same form fromJson compares against when
        // reading.
        writer.value(value.status.rawValue)
        writer.name("width")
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
    ): DiaryFeedCard.Image3 {
        var imageId: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null
        // Keys may come in any order, and the loop stops at the first selectName result outside
        // 0..4.
        loop@ while (true) {
            when (reader.selectName(mediaFields)) {
                0 -> imageId = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                // A JSON null here throws at the !!. A string matching no entry's rawValue does
                // not fail but maps to UNKNOWN__.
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
        // id and status are required, so their !! throw if the key was never read; width, height
        // and file keep null when missing.
        return DiaryFeedCard.Image3(
                id = imageId!!,
                status = status!!,
                width = width,
                height = height,
                file = file,
        )
    }
}
