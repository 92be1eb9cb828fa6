/*
 * Serialises DiaryFeedCard.Image1 to and from JSON. write emits all five keys in RESPONSE_NAMES
 * order, passing width, height and file to the nullable adapters. read accepts the keys in any
 * order, maps the status text onto DiaryImageStatus, and builds the Image1 once the loop ends.
 * ThumbnailAdapter repeats the same logic for Image2.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NullableIntAdapter
import app.graphql.NullableStringAdapter
import app.graphql.StringAdapter
import app.model.input.DiaryImageStatus
import app.graphql.adapter4.DiaryFeedCard.Image1

/**
 * Maps Image1, reading the JSON "id"; width, height and file are optional.
 */
internal object ImageAdapter2 : Adapter2<Image1> {
    /**
     * Index order here fixes the branch numbers in read: 0 is id, 1 is status, and so on.
     */
    val RESPONSE_NAMES = listOf("id", "status", "width", "height", "file")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image1) {
        writer.name("id")
        StringAdapter.write(writer, customScalarAdapters, value.id)

        writer.name("status")
        // status is written as its enum constant's raw string, the same text that read compares
        // against.
        writer.value(value.status.rawValue)

        writer.name("width")
        NullableIntAdapter.write(writer, customScalarAdapters, value.width)

        writer.name("height")
        NullableIntAdapter.write(writer, customScalarAdapters, value.height)

        writer.name("file")
        NullableStringAdapter.write(writer, customScalarAdapters, value.file)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image1 {
        var id: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.read(reader, customScalarAdapters)
                1 -> {
                    // The lookup scans values() on every read and compares rawValue strings
                    // exactly, so a value that differs only in case does not match.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    status = DiaryImageStatus.values().firstOrNull { it.rawValue == rawValue } ?: DiaryImageStatus.UNKNOWN__
                }
                2 -> width = NullableIntAdapter.read(reader, customScalarAdapters)
                3 -> height = NullableIntAdapter.read(reader, customScalarAdapters)
                4 -> file = NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and status are enforced with !!, so an image missing either one throws
        // NullPointerException; an absent width, height or file stays null.
        return Image1(
            id = id!!,
            status = status!!,
            width = width,
            height = height,
            file = file
        )
    }
}
