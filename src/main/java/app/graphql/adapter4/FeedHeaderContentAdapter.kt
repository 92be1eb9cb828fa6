package app.graphql.adapter4

/**
 * The read loop's indexes 0 to 10 are positions in responseNames; both must change together.
 */
object FeedHeaderContentAdapter : T.b_2<FeedHeaderContent> {

    val responseNames: List<String> = listOf(
        "adButtonLabel",
        "adButtonUrl",
        "adContent",
        "adImage",
        "adTitle",
        "contentBox",
        "contentIntroduction",
        "contentList",
        "contentOne",
        "contentTwo",
        "sponsor",
    )

    override fun b(reader: W.f, customScalarAdapters: T.A_2): FeedHeaderContent {

        var adButtonLabel: String? = null
        var adButtonUrl: String? = null
        var adContent: String? = null
        var adImage: String? = null
        var adTitle: String? = null
        var contentBox: String? = null
        var contentIntroduction: String? = null
        var contentList: List<String?>? = null
        var contentOne: String? = null
        var contentTwo: String? = null
        var sponsor: FeedHeaderContent.Sponsor? = null

        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> adButtonLabel = T.d_2.i.b(reader, customScalarAdapters)
                1 -> adButtonUrl = T.d_2.i.b(reader, customScalarAdapters)
                2 -> adContent = T.d_2.i.b(reader, customScalarAdapters)
                3 -> adImage = T.d_2.i.b(reader, customScalarAdapters)
                4 -> adTitle = T.d_2.i.b(reader, customScalarAdapters)
                5 -> contentBox = T.d_2.i.b(reader, customScalarAdapters)
                6 -> contentIntroduction = T.d_2.i.b(reader, customScalarAdapters)
                // Typed List<String?>?, so the list itself and each of its entries may be null.
                7 -> contentList = T.d_2.b(T.d_2.a(T.d_2.i)).b(reader, customScalarAdapters)
                8 -> contentOne = T.d_2.i.b(reader, customScalarAdapters)
                9 -> contentTwo = T.d_2.i.b(reader, customScalarAdapters)
                // Sponsor may be absent and stays null, but when present SponsorAdapter2 requires
                // its id and name.
                10 -> sponsor = T.d_2.b(T.d_2.c(SponsorAdapter2, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Any key missing from the response leaves its field null; nothing is required here, so
        // nothing is unwrapped.
        return FeedHeaderContent(
            adButtonLabel,
            adButtonUrl,
            adContent,
            adImage,
            adTitle,
            contentBox,
            contentIntroduction,
            contentList,
            contentOne,
            contentTwo,
            sponsor,
        )
    }

    /**
     * Every key is written in responseNames order, including null values.
     */
    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: FeedHeaderContent) {
        writer.y0("adButtonLabel")
        T.d_2.i.a(writer, customScalarAdapters, value.adButtonLabel)
        writer.y0("adButtonUrl")
        T.d_2.i.a(writer, customScalarAdapters, value.adButtonUrl)
        writer.y0("adContent")
        T.d_2.i.a(writer, customScalarAdapters, value.adContent)
        writer.y0("adImage")
        T.d_2.i.a(writer, customScalarAdapters, value.adImage)
        writer.y0("adTitle")
        T.d_2.i.a(writer, customScalarAdapters, value.adTitle)
        writer.y0("contentBox")
        T.d_2.i.a(writer, customScalarAdapters, value.contentBox)
        writer.y0("contentIntroduction")
        T.d_2.i.a(writer, customScalarAdapters, value.contentIntroduction)
        writer.y0("contentList")
        T.d_2.b(T.d_2.a(T.d_2.i)).a(writer, customScalarAdapters, value.contentList)
        writer.y0("contentOne")
        T.d_2.i.a(writer, customScalarAdapters, value.contentOne)
        writer.y0("contentTwo")
        T.d_2.i.a(writer, customScalarAdapters, value.contentTwo)
        writer.y0("sponsor")
        T.d_2.b(T.d_2.c(SponsorAdapter2, false)).a(writer, customScalarAdapters, value.sponsor)
    }
}
