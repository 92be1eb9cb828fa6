package app.graphql.adapter5

import app.graphql2.IxmeTixLikedQuery

/**
 * Adapter for [IxmeTixLikedQuery.IxmeTixLikedData]
 */
object IxmeTixLikedAdapter : T.b_2<IxmeTixLikedQuery.IxmeTixLikedData> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "ixmeTixLiked",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): IxmeTixLikedQuery.IxmeTixLikedData {
        // An absent payload stays null and is passed through without throwing.
        var ixmeTixLiked: IxmeTixLikedQuery.IxmeTixLikedPayload? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // The payload is read by EntriesPageAdapter, which requires pagination, so a
                // payload present without pagination still throws.
                0 -> ixmeTixLiked = T.d_2.b(T.d_2.c(EntriesPageAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return IxmeTixLikedQuery.IxmeTixLikedData(
            ixmeTixLiked = ixmeTixLiked,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: IxmeTixLikedQuery.IxmeTixLikedData,
    ) {
        writer.y0("ixmeTixLiked")
        T.d_2.b(T.d_2.c(EntriesPageAdapter, false)).a(writer, customScalarAdapters, value.ixmeTixLiked)
    }
}
