package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object TypenameOnlyWrapperAdapter :
        b_2<FeedCard.TextCardAuthor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: FeedCard.TextCardAuthor
    ) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        AuthorAdapter.RESPONSE_NAMES
        AuthorAdapter.toJson(writer, customScalarAdapters, value.author)
    }

    /**
     * First pass takes __typename; AuthorAdapter.fromJson then reads the same object from the
     * rewound reader.
     */
    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): FeedCard.TextCardAuthor {
        var typename: String? = null
        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind() must come before fromJson, or AuthorAdapter starts where the loop stopped.
        reader.rewind()
        val authorData = AuthorAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException.
        return FeedCard.TextCardAuthor(
                __typename = typename!!,
                author = authorData,
        )
    }
}
