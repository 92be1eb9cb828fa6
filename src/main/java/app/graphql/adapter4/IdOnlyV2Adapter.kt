package app.graphql.adapter4

/**
 * Handles only the id of a symptom diary card. A missing or null id fails in the same way as in
 * IdOnlyAdapter.
 */
object IdOnlyV2Adapter : T.b_2<BraveVan.OnSymptomBraveVan> {
    val FIELD_NAMES = listOf("id")

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2
    ): BraveVan.OnSymptomBraveVan {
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

        // Throws NullPointerException if id was absent or null.
        return BraveVan.OnSymptomBraveVan(
            id = id!!
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: BraveVan.OnSymptomBraveVan
    ) {
        writer.y0("id")
        T.d_2.a.a(
            writer,
            customScalarAdapters,
            value.id
        )
    }
}
