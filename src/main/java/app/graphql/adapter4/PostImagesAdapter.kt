/*
 * Reads and writes the single images field of DiaryFeedCard.OnBellyPictureBraveVan, and hands each
 * element to FileAttachmentAdapter under a local alias.
 */
package app.graphql.adapter4

import app.graphql.adapter4.FileAttachmentAdapter as BellyPictureImageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PostImagesAdapter : Adapter<DiaryFeedCard.OnBellyPictureBraveVan> {
  val RESPONSE_NAMES = listOf("images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.OnBellyPictureBraveVan {
    var images: List<DiaryFeedCard.Image?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the inside out: each element is an object or null, the elements form
        // a list, and the list itself may be null.
        0 -> images = BellyPictureImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If images never appears, the variable stays null, and the result accepts that. The cast
    // changes only the declared element type; generics are erased, so no element is checked here.
    return DiaryFeedCard.OnBellyPictureBraveVan(
      images = images as List<DiaryFeedCard.Image>?
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.OnBellyPictureBraveVan) {
    writer.name("images")
    BellyPictureImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
  }
}
