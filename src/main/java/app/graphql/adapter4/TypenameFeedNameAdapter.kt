package app.graphql.adapter4

object TypenameFeedNameAdapter : T.b_2<DiaryFeedCard.Tag1> {

    val responseNames: List<String> = listOf(
        "__typename",
        "feedName",
    )

    override fun b(reader: W.f, customScalarAdapters: T.A_2): DiaryFeedCard.Tag1 {

        var typename: String? = null
        var feedName: String? = null
        var tag: Tag? = null

        // The loop can only leave through the else branch, so readUser always runs before the
        // result is built.
        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> typename = T.d_2.a.b(reader, customScalarAdapters)
                1 -> feedName = T.d_2.a.b(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read from the same object again
                    reader.rewind()
                    // Reading the fragment after rewind lets the same object supply both feedName
                    // and the user fields.
                    tag = DisplayUserAdapter.readUser(reader, customScalarAdapters)
                    break@loop
                }
            }
        }

        // A response missing __typename or feedName, or a null user, throws NullPointerException
        // here.
        return DiaryFeedCard.Tag1(
            typename!!,
            feedName!!,
            tag!!,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DiaryFeedCard.Tag1) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.y0("feedName")
        T.d_2.a.a(writer, customScalarAdapters, value.feedName)
        // No key is written before the user fields, matching the read side, which takes them from
        // the same object.
        DisplayUserAdapter.writeUser(writer, customScalarAdapters, value.tag)
    }
}
