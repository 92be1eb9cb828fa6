package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object NodeWithUserAdapter :
        b_2<FeedCard.QuizCardAuthor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: FeedCard.QuizCardAuthor
    ) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    /**
     * Two passes over one object: __typename first, then AuthorAdapter.fromJson on the rewound
     * reader.
     */
    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): FeedCard.QuizCardAuthor {
        var typename: String? = null
        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // AuthorAdapter.fromJson starts from the rewound position, not from where the typename
        // loop stopped.
        reader.rewind()
        val authorData = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException.
        return FeedCard.QuizCardAuthor(
                __typename = typename!!,
                author = authorData,
        )
    }
}
