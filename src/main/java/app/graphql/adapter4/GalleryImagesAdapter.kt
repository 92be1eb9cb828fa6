package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g
import app.graphql.adapter4.ThumbnailAdapter as EventImageAdapter

object GalleryImagesAdapter : b_2<DiaryFeedCard.OnEventBraveVan> {
  val RESPONSE_NAMES = listOf("images")

  override fun b(reader: f, customScalarAdapters: A_2): DiaryFeedCard.OnEventBraveVan {
    var images: List<DiaryFeedCard.Image2?>? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // The composed adapter here must match the writer's below; images stays null when the
        // field never appears.
        0 -> images = d_2.b(d_2.a(d_2.b(d_2.c(EventImageAdapter, false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return DiaryFeedCard.OnEventBraveVan(
      images = images as List<DiaryFeedCard.Image2>?
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: DiaryFeedCard.OnEventBraveVan) {
    writer.y0("images")
    d_2.b(d_2.a(d_2.b(d_2.c(EventImageAdapter, false)))).a(writer, customScalarAdapters, value.images)
  }
}
