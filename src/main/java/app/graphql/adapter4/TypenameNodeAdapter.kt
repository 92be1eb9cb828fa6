package app.graphql.adapter4

object TypenameNodeAdapter : T.b_2<FeedCard.CarouselCardAuthor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): FeedCard.CarouselCardAuthor {
        var __typename: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Rewinds so the author adapter reads this object from its start.
        reader.rewind()
        val author = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // A missing typename throws NullPointerException here.
        return FeedCard.CarouselCardAuthor(
            __typename = __typename!!,
            author = author,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: FeedCard.CarouselCardAuthor) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }
}
