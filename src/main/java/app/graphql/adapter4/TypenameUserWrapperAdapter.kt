package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object TypenameUserWrapperAdapter :
        b_2<FeedCard.PregnancyProgressCardSponsor> {
    val responseNames =
            listOf(
                    "__typename",
            )

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: FeedCard.PregnancyProgressCardSponsor
    ) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }

    /**
     * Reads the same object twice: first for __typename, then again through SponsorAdapter.read
     * after the rewind.
     */
    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): FeedCard.PregnancyProgressCardSponsor {
        var typename: String? = null
        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // SponsorAdapter.read starts from the rewound position, not from where the typename loop
        // stopped.
        reader.rewind()
        val sponsorData = SponsorAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here.
        return FeedCard.PregnancyProgressCardSponsor(
                __typename = typename!!,
                sponsor = sponsorData,
        )
    }
}
