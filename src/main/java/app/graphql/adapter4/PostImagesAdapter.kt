package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object PostImagesAdapter : b_2<DiaryFeedCard.OnBellyPictureBraveVan> {
  val RESPONSE_NAMES = listOf("images")

  override fun b(reader: f, customScalarAdapters: A_2): DiaryFeedCard.OnBellyPictureBraveVan {
    var images: List<DiaryFeedCard.Image?>? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // The composed adapter here must match the writer's below; images stays null when the
        // field never appears.
        0 -> images = d_2.b(d_2.a(d_2.b(d_2.c(BellyPictureImageAdapter, false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return DiaryFeedCard.OnBellyPictureBraveVan(
      images = images as List<DiaryFeedCard.Image>?
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: DiaryFeedCard.OnBellyPictureBraveVan) {
    writer.y0("images")
    d_2.b(d_2.a(d_2.b(d_2.c(BellyPictureImageAdapter, false)))).a(writer, customScalarAdapters, value.images)
  }
}
