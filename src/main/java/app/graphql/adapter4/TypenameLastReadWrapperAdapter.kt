package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object TypenameLastReadWrapperAdapter :
        b_2<FeedCard.QuizCardSponsor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: FeedCard.QuizCardSponsor
    ) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }

    /**
     * Reads __typename, then reads the same object again with SponsorAdapter.read after the
     * rewind.
     */
    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): FeedCard.QuizCardSponsor {
        var typename: String? = null
        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // SponsorAdapter.read starts from the rewound position, not from where the loop stopped.
        reader.rewind()
        val sponsorData = SponsorAdapter.read(reader, customScalarAdapters)
        // Throws NullPointerException if __typename never appeared.
        return FeedCard.QuizCardSponsor(
                __typename = typename!!,
                sponsor = sponsorData,
        )
    }
}
