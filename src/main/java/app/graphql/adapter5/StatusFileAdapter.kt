/*
 * Converts a topic image, made of an ImageStatus enum and an optional file string, between JSON
 * and ReadTopicQuery.Image.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery
import app.model.input.ImageStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object StatusFileAdapter : Adapter<ReadTopicQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadTopicQuery.Image {
        var status: ImageStatus? = null
        var file: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unknown raw values fall back to UNKNOWN__
                0 -> status = reader.nextString()!!.let { rawValue -> ImageStatus.values().find { it.rawValue == rawValue } ?: ImageStatus.UNKNOWN__ }
                1 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // status is required and throws at the !! if it is missing. file may be null, so an image
        // without a file still parses.
        return ReadTopicQuery.Image(
            status = status!!,
            file = file
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadTopicQuery.Image) {
        writer.name("status")
        // The status is written as its rawValue string. A status read as UNKNOWN__ does not keep
        // the server's original text.
        writer.value(value.status.rawValue)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }

    val RESPONSE_NAMES = listOf("status", "file")
}
