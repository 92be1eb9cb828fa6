/*
 * Reads and writes the images list of a BellyPictureBraveVan card, and each element goes through
 * DiaryImageAdapter2.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.BellyPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.BellyPictureImage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Called by BraveVanAdapter after a rewind, only for cards whose type matches
 * BellyPictureBraveVan.
 */
public object DiaryImagesAdapter {
  val RESPONSE_NAMES: List<String> = listOf("images")

  fun readImages(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BellyPictureBraveVan {
    // Stays null if the card carries no images field.
    var images: List<BellyPictureImage?>? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the inside out: obj() reads one image object, nullable() permits a
        // null element, list() reads the array, and the outer nullable() permits a null field. An
        // array holding only null gives a one-element list containing null.
        0 -> images = DiaryImageAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BellyPictureBraveVan(
      images = images
    )
  }

  fun writeImages(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BellyPictureBraveVan
  ) {
    writer.name("images")
    // This chain must mirror the read chain so written output reads back into the same value.
    DiaryImageAdapter2.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.images)
  }
}
