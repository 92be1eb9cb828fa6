package app.graphql.adapter4

object FeedNameAdapter : T.b_2<DiaryFeedCard.Tag> {

    val responseNames: List<String> = listOf(
        "__typename",
        "feedName",
    )

    /**
     * Field indexes in the read loop are positions in responseNames.
     */
    override fun b(reader: W.f, customScalarAdapters: T.A_2): DiaryFeedCard.Tag {

        var typename: String? = null
        var feedName: String? = null
        var tag: Tag? = null

        // The loop only ends through the else branch, so the fragment is always read before
        // returning.
        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> typename = T.d_2.a.b(reader, customScalarAdapters)
                1 -> feedName = T.d_2.a.b(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read from the same object again
                    reader.rewind()
                    tag = DisplayUserAdapter.readUser(reader, customScalarAdapters)
                    break@loop
                }
            }
        }

        // Missing __typename or feedName, or a null user, throws NullPointerException here.
        return DiaryFeedCard.Tag(
            typename!!,
            feedName!!,
            tag!!,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DiaryFeedCard.Tag) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.y0("feedName")
        T.d_2.a.a(writer, customScalarAdapters, value.feedName)
        // The user fields go into the same object with no key of their own, mirroring the read
        // side.
        DisplayUserAdapter.writeUser(writer, customScalarAdapters, value.tag)
    }
}
