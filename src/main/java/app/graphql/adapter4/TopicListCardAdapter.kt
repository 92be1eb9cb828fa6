package app.graphql.adapter4

object TopicListCardAdapter : T.b_2<FeedCard.OnTopicListCard> {
    /**
     * The branch numbers in b() follow this order, so adding or moving a name means renumbering
     * the branches.
     */
    val FIELD_NAMES = listOf("trackingKey", "topicListCardSponsor", "topicListCardAuthor")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): FeedCard.OnTopicListCard {
        var trackingKey: String? = null
        var topicListCardSponsor: FeedCard.TopicListCardSponsor? = null
        var topicListCardAuthor: FeedCard.TopicListCardAuthor? = null
        var _reader = reader

        reader@ while (true) {
            when (_reader.i0(FIELD_NAMES)) {
                0 -> {
                    trackingKey = T.d_2.a.b(_reader, customScalarAdapters)
                }
                // Sponsor and author may stay null; a() uses the same adapter chains, so a change
                // to one side must be made on the other too.
                1 -> topicListCardSponsor = T.d_2.b(T.d_2.c(ThreadTypenameAdapter, true)).b(_reader, customScalarAdapters)
                2 -> topicListCardAuthor = T.d_2.b(T.d_2.c(NodeTypenameAdapter, true)).b(_reader, customScalarAdapters)
                else -> break@reader
            }
        }

        // trackingKey is required: if it is absent or null, this throws NullPointerException.
        return FeedCard.OnTopicListCard(trackingKey = trackingKey!!, topicListCardSponsor = topicListCardSponsor, topicListCardAuthor = topicListCardAuthor)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: FeedCard.OnTopicListCard) {
        writer.y0("trackingKey")
        T.d_2.a.a(writer, customScalarAdapters, value.trackingKey)
        writer.y0("topicListCardSponsor")
        T.d_2.b(T.d_2.c(ThreadTypenameAdapter, true)).a(writer, customScalarAdapters, value.topicListCardSponsor)
        writer.y0("topicListCardAuthor")
        T.d_2.b(T.d_2.c(NodeTypenameAdapter, true)).a(writer, customScalarAdapters, value.topicListCardAuthor)
    }
}
