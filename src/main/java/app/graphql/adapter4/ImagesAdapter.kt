package app.graphql.adapter4

/**
 * Field indexes in the read loop are positions in responseNames; reordering that list without the
 * when branches reads values into the wrong variables.
 */
object ImagesAdapter : T.b_2<DiaryFeedCard.OnSymptomBraveVan> {

    val responseNames: List<String> = listOf(
        "tag",
        "images",
    )

    override fun b(reader: W.f, customScalarAdapters: T.A_2): DiaryFeedCard.OnSymptomBraveVan {

        var tag: DiaryFeedCard.Tag? = null
        var images: List<DiaryFeedCard.Image3?>? = null

        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> tag = T.d_2.c(FeedNameAdapter, true).b(reader, customScalarAdapters)
                1 -> images = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(MediaItemAdapter, false)))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // tag must be present or this throws NullPointerException; images may be absent and stays
        // null.
        return DiaryFeedCard.OnSymptomBraveVan(
            tag!!,
            images as List<DiaryFeedCard.Image3>?,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DiaryFeedCard.OnSymptomBraveVan) {
        writer.y0("tag")
        T.d_2.c(FeedNameAdapter, true).a(writer, customScalarAdapters, value.tag)
        // Both keys are always written, images even when null.
        writer.y0("images")
        T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(MediaItemAdapter, false)))).a(writer, customScalarAdapters, value.images)
    }
}
