package app.graphql.adapter4

/**
 * Field indexes in the read loop are positions in responseNames, so that list and the when
 * branches must keep the same order.
 */
object TaggedImagesAdapter : T.b_2<DiaryFeedCard.OnMilestoneBraveVan> {

    val responseNames: List<String> = listOf(
        "tag",
        "images",
    )

    override fun b(reader: W.f, customScalarAdapters: T.A_2): DiaryFeedCard.OnMilestoneBraveVan {

        var tag: DiaryFeedCard.Tag1? = null
        var images: List<DiaryFeedCard.Image4?>? = null

        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> tag = T.d_2.c(TypenameFeedNameAdapter, true).b(reader, customScalarAdapters)
                1 -> images = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(VideoAttachmentAdapter, false)))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only tag is required: a response with no tag key throws NullPointerException here, while
        // a missing images stays null.
        return DiaryFeedCard.OnMilestoneBraveVan(
            tag!!,
            images as List<DiaryFeedCard.Image4>?,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DiaryFeedCard.OnMilestoneBraveVan) {
        writer.y0("tag")
        T.d_2.c(TypenameFeedNameAdapter, true).a(writer, customScalarAdapters, value.tag)
        // images is written even when null, so the output always carries both keys.
        writer.y0("images")
        T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(VideoAttachmentAdapter, false)))).a(writer, customScalarAdapters, value.images)
    }
}
