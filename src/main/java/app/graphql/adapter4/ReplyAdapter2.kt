package app.graphql.adapter4

object ReplyAdapter2 : T.b_2<FeedCard.ArticleListCardSponsor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): FeedCard.ArticleListCardSponsor {
        var __typename : String? = null
        while(true) {
            val index = reader.i0(RESPONSE_NAMES)
            when {
                index == 0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                else -> break

            }
        }
        // Rewinding lets SponsorAdapter read the same object from its start. The loop above ends
        // at the first index outside RESPONSE_NAMES, so sponsor fields would otherwise be missed.
        reader.rewind()
        val sponsor = SponsorAdapter.read(reader, customScalarAdapters)
        // Throws if the response had no __typename.
        return FeedCard.ArticleListCardSponsor(
            __typename = __typename!!,
            sponsor = sponsor
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: FeedCard.ArticleListCardSponsor,
    ) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        val responseNames = SponsorAdapter.RESPONSE_NAMES
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }
}
