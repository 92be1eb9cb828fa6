/*
 * Reads and writes the single images field of DiaryFeedCard.OnEventBraveVan, and hands each
 * element to ThumbnailAdapter under a local alias.
 */
package app.graphql.adapter4

import app.graphql.adapter4.ThumbnailAdapter as EventImageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GalleryImagesAdapter : Adapter<DiaryFeedCard.OnEventBraveVan> {
  val RESPONSE_NAMES = listOf("images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.OnEventBraveVan {
    var images: List<DiaryFeedCard.Image2?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A present array gives one list entry per element, and that entry may be null. An absent
        // or null array leaves images null.
        0 -> images = EventImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The cast only narrows the declared element type; generics are erased, so no element is
    // checked here.
    return DiaryFeedCard.OnEventBraveVan(
      images = images as List<DiaryFeedCard.Image2>?
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.OnEventBraveVan) {
    writer.name("images")
    EventImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
  }
}
