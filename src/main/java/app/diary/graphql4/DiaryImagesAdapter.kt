package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.BellyPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.BellyPictureImage

/**
 * Called by BraveVanAdapter after a rewind, only for cards whose type matches
 * BellyPictureBraveVan.
 */
public object DiaryImagesAdapter {
  val RESPONSE_NAMES: List<String> = listOf("images")

  fun readImages(reader: W.f, customScalarAdapters: A_2):
      BellyPictureBraveVan {
    // Stays null when images is absent; the type also allows null entries in the list.
    var images: List<BellyPictureImage?>? = null

    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> images = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(DiaryImageAdapter2,
            false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return BellyPictureBraveVan(
      images = images
    )
  }

  fun writeImages(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: BellyPictureBraveVan
  ) {
    writer.y0("images")
    // Uses the same adapter chain as readImages, so the written shape matches what it reads.
    T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(DiaryImageAdapter2, false)))).a(writer,
        customScalarAdapters, value.images)
  }
}
