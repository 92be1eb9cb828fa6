package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.ChildPictureBraveVan
import app.diary.graphql3.ImagesForChildQuery.ChildPictureImage

/**
 * Called by BraveVanAdapter after a rewind, only for cards whose type matches
 * ChildPictureBraveVan.
 */
public object ChildImagesAdapter {
  val RESPONSE_NAMES: List<String> = listOf("images")

  fun readChildImages(reader: W.f, customScalarAdapters: A_2):
      ChildPictureBraveVan {
    // Stays null when images is absent; the type also allows null entries in the list.
    var images: List<ChildPictureImage?>? = null

    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> images = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ChildImageAdapter,
            false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChildPictureBraveVan(
      images = images
    )
  }

  fun writeChildImages(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: ChildPictureBraveVan
  ) {
    writer.y0("images")
    // Uses the same adapter chain as readChildImages, so the written shape matches what it reads.
    T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ChildImageAdapter, false)))).a(writer,
        customScalarAdapters, value.images)
  }
}
