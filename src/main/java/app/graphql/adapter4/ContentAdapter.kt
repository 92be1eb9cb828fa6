package app.graphql.adapter4

object ContentAdapter : T.b_2<FeedCard.OnYoutubeCard> {
    /**
     * Branches 0 to 9 in b() follow this order, and a() writes the fields in the same order.
     * Adding or moving a name means renumbering the branches.
     */
    val FIELD_NAMES = listOf(
        "title",
        "body",
        "bodyFull",
        "youtubeUrl",
        "youtubeCardSponsor",
        "youtubeCardAuthor",
        "label",
        "youtubeButtonLabel",
        "youtubeButtonUrl",
        "trackingKey"
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2
    ): FeedCard.OnYoutubeCard {
        var title: String? = null
        var body: String? = null
        var bodyFull: String? = null
        var youtubeUrl: String? = null
        var youtubeCardSponsor: FeedCard.YoutubeCardSponsor? = null
        var youtubeCardAuthor: FeedCard.YoutubeCardAuthor? = null
        var label: String? = null
        var youtubeButtonLabel: String? = null
        var youtubeButtonUrl: String? = null
        var trackingKey: String? = null
        var _reader = reader

        reader@ while (true) {
            when (_reader.i0(FIELD_NAMES)) {
                0 -> {
                    title = T.d_2.i.b(_reader, customScalarAdapters)
                }
                1 -> {
                    body = T.d_2.i.b(_reader, customScalarAdapters)
                }
                2 -> {
                    bodyFull = T.d_2.i.b(_reader, customScalarAdapters)
                }
                3 -> {
                    // youtubeUrl and trackingKey go through the same call, while the optional text
                    // fields use a different one. Both of these fields must be present when the
                    // card is built.
                    youtubeUrl = T.d_2.a.b(_reader, customScalarAdapters)
                }
                // Sponsor and author accept null. a() wraps the same adapters, so a change to the
                // chain here must be repeated there.
                4 -> youtubeCardSponsor =
                    T.d_2.b(T.d_2.c(PageTypenameAdapter, true)).b(
                        _reader,
                        customScalarAdapters
                    )
                5 -> youtubeCardAuthor =
                    T.d_2.b(T.d_2.c(ProfileTypenameAdapter, true)).b(
                        _reader,
                        customScalarAdapters
                    )
                6 -> {
                    label = T.d_2.i.b(_reader, customScalarAdapters)
                }
                7 -> {
                    youtubeButtonLabel = T.d_2.i.b(_reader, customScalarAdapters)
                }
                8 -> {
                    youtubeButtonUrl = T.d_2.i.b(_reader, customScalarAdapters)
                }
                9 -> {
                    trackingKey = T.d_2.a.b(_reader, customScalarAdapters)
                }
                else -> break@reader
            }
        }

        // Only youtubeUrl and trackingKey are required, and either one being absent or null throws
        // NullPointerException. Every other field that is not read stays null, so a card can carry
        // only a URL and a tracking key.
        return FeedCard.OnYoutubeCard(
            title = title,
            body = body,
            bodyFull = bodyFull,
            youtubeUrl = youtubeUrl!!,
            youtubeCardSponsor = youtubeCardSponsor,
            youtubeCardAuthor = youtubeCardAuthor,
            label = label,
            youtubeButtonLabel = youtubeButtonLabel,
            youtubeButtonUrl = youtubeButtonUrl,
            trackingKey = trackingKey!!
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: FeedCard.OnYoutubeCard
    ) {
        writer.y0("title")
        T.d_2.i.a(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.y0("body")
        T.d_2.i.a(
            writer,
            customScalarAdapters,
            value.body
        )
        writer.y0("bodyFull")
        T.d_2.i.a(
            writer,
            customScalarAdapters,
            value.bodyFull
        )
        writer.y0("youtubeUrl")
        T.d_2.a.a(
            writer,
            customScalarAdapters,
            value.youtubeUrl
        )
        writer.y0("youtubeCardSponsor")
        T.d_2.b(T.d_2.c(PageTypenameAdapter, true)).a(
            writer,
            customScalarAdapters,
            value.youtubeCardSponsor
        )
        writer.y0("youtubeCardAuthor")
        T.d_2.b(T.d_2.c(ProfileTypenameAdapter, true)).a(
            writer,
            customScalarAdapters,
            value.youtubeCardAuthor
        )
        writer.y0("label")
        T.d_2.i.a(
            writer,
            customScalarAdapters,
            value.label
        )
        writer.y0("youtubeButtonLabel")
        T.d_2.i.a(
            writer,
            customScalarAdapters,
            value.youtubeButtonLabel
        )
        writer.y0("youtubeButtonUrl")
        T.d_2.i.a(
            writer,
            customScalarAdapters,
            value.youtubeButtonUrl
        )
        writer.y0("trackingKey")
        T.d_2.a.a(
            writer,
            customScalarAdapters,
            value.trackingKey
        )
    }
}
