package app.graphql.adapter4

object SponsorAdapter2 : T.b_2<FeedHeaderContent.Sponsor> {

    val responseNames: List<String> = listOf(
        "id",
        "image",
        "name",
    )

    /**
     * Field indexes in the read loop are positions in responseNames; keep them in the same order.
     */
    override fun b(reader: W.f, customScalarAdapters: T.A_2): FeedHeaderContent.Sponsor {

        var id: String? = null
        var image: String? = null
        var name: String? = null

        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                1 -> image = T.d_2.i.b(reader, customScalarAdapters)
                2 -> name = T.d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and name are required: a response without either throws NullPointerException here.
        // image may be missing and stays null.
        return FeedHeaderContent.Sponsor(
            id!!,
            image,
            name!!,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: FeedHeaderContent.Sponsor) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        // image is written even when null.
        writer.y0("image")
        T.d_2.i.a(writer, customScalarAdapters, value.image)
        writer.y0("name")
        T.d_2.a.a(writer, customScalarAdapters, value.name)
    }
}
