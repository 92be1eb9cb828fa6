package app.graphql.adapter4

object TypenameFragmentAdapter2 : T.b_2<Any?> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): Any {
        var __typename: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Rewinds so the sponsor adapter reads this object from its start.
        reader.rewind()
        val sponsor = SponsorAdapter.read(reader, customScalarAdapters)
        return FeedCard.CampaignSponsor(
            __typename = __typename!!,
            sponsor = sponsor,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: Any?) {
        // The value is typed Any?, but anything other than CampaignSponsor fails this cast.
        value as FeedCard.CampaignSponsor
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        SponsorAdapter.write(writer, customScalarAdapters, value.sponsor)
    }
}
