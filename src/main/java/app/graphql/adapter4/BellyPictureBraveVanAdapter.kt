package app.graphql.adapter4

/**
 * Handles only the id of a belly-picture diary card, both when reading and when writing.
 */
object BellyPictureBraveVanAdapter : T.b_2<BraveVan.OnBellyPictureBraveVan> {
    val FIELD_NAMES = listOf("id")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): BraveVan.OnBellyPictureBraveVan {
        var id: String? = null
        while (true) {
            when (reader.i0(FIELD_NAMES)) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return BraveVan.OnBellyPictureBraveVan(id = id!!)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BraveVan.OnBellyPictureBraveVan) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
