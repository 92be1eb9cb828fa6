/*
 * Parses and writes DiaryFeedCard.OnSymptomBraveVan, pairing a required tag read by
 * FeedNameAdapter with an optional list of images read by MediaItemAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ImagesAdapter : Adapter<DiaryFeedCard.OnSymptomBraveVan> {

    val responseNames: List<String> = listOf(
        "tag",
        "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.OnSymptomBraveVan {

        var tag: DiaryFeedCard.Tag? = null
        var images: List<DiaryFeedCard.Image3?>? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers the tag object in memory, which the rewind inside
                // FeedNameAdapter relies on; an unbuffered reader cannot go back.
                0 -> tag = FeedNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Each image object may be null and the list itself may be null, so a JSON null
                // gives a null images value and [null] gives a one-element list.
                1 -> images = MediaItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // tag!! throws if the response had no tag key.
        return DiaryFeedCard.OnSymptomBraveVan(
            tag!!,
            images as List<DiaryFeedCard.Image3>?,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.OnSymptomBraveVan) {
        writer.name("tag")
        FeedNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.tag)
        writer.name("images")
        MediaItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }
}
