package app.graphql.adapter4

/**
 * Handles only the id of a milestone diary card, both when reading and when writing.
 */
object IdOnlyAdapter : T.b_2<BraveVan.OnMilestoneBraveVan> {
    val FIELD_NAMES = listOf("id")

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2
    ): BraveVan.OnMilestoneBraveVan {
        var id: String? = null
        var _reader = reader

        reader@ while (true) {
            when (_reader.i0(FIELD_NAMES)) {
                0 -> {
                    id = T.d_2.a.b(_reader, customScalarAdapters)
                }

                else -> break@reader
            }
        }

        // A missing or null id throws NullPointerException here instead of producing a card
        // without an id.
        return BraveVan.OnMilestoneBraveVan(
            id = id!!
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: BraveVan.OnMilestoneBraveVan
    ) {
        writer.y0("id")
        T.d_2.a.a(
            writer,
            customScalarAdapters,
            value.id
        )
    }
}
