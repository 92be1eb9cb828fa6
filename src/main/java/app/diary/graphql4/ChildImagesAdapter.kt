/*
 * Reads and writes the images list of a ChildPictureBraveVan card and hands each element to
 * ChildImageAdapter.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.ChildPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.ChildPictureImage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Called by BraveVanAdapter after a rewind, only for cards whose type matches
 * ChildPictureBraveVan.
 */
public object ChildImagesAdapter {
  val RESPONSE_NAMES: List<String> = listOf("images")

  fun readChildImages(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChildPictureBraveVan {
    // Stays null if the card has no images field, which the outer nullable() wrapper also allows.
    var images: List<ChildPictureImage?>? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the inside out: obj() reads one image object, nullable() allows a
        // null element, list() reads the JSON array, and the outer nullable() allows the whole
        // field to be null. For example, an array of one image object followed by null yields a
        // two-element list whose second entry is null.
        0 -> images = ChildImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChildPictureBraveVan(
      images = images
    )
  }

  fun writeChildImages(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChildPictureBraveVan
  ) {
    writer.name("images")
    // The write chain must stay identical to the read chain so a written list reads back as the
    // same value.
    ChildImageAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.images)
  }
}
