/*
 * Parses and writes DiaryFeedCard.OnMilestoneBraveVan in the same shape as ImagesAdapter: a
 * required Tag1 read through TypenameFeedNameAdapter and an optional list of images read by
 * VideoAttachmentAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TaggedImagesAdapter : Adapter<DiaryFeedCard.OnMilestoneBraveVan> {

    val responseNames: List<String> = listOf(
        "tag",
        "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.OnMilestoneBraveVan {

        var tag: DiaryFeedCard.Tag1? = null
        var images: List<DiaryFeedCard.Image4?>? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // The buffered obj(true) wrapper is needed because TypenameFeedNameAdapter rewinds
                // the reader to read the tag object again.
                0 -> tag = TypenameFeedNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Entries and the list may each be null; [null] yields a one-element list holding
                // null, and a JSON null yields a null images value.
                1 -> images = VideoAttachmentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without a tag key makes tag!! throw.
        return DiaryFeedCard.OnMilestoneBraveVan(
            tag!!,
            images as List<DiaryFeedCard.Image4>?,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.OnMilestoneBraveVan) {
        writer.name("tag")
        TypenameFeedNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.tag)
        writer.name("images")
        VideoAttachmentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }
}
