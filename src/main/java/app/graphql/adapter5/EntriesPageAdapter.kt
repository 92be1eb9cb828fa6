package app.graphql.adapter5

import app.graphql2.IxmeTixLikedQuery

/**
 * Adapter for [IxmeTixLikedQuery.IxmeTixLikedPayload]
 */
object EntriesPageAdapter : T.b_2<IxmeTixLikedQuery.IxmeTixLikedPayload> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "entries",
        "pagination",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): IxmeTixLikedQuery.IxmeTixLikedPayload {
        // Both the list and its elements are nullable, matching List<Entries?>?, so absent entries
        // and null items are both kept.
        var entries: List<IxmeTixLikedQuery.IxmeTixLikedEntry?>? = null
        var pagination: IxmeTixLikedQuery.Pagination? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // A repeated entries key replaces the whole earlier list rather than appending to
                // it.
                0 -> entries = T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(TypenameNodeAdapter2, true)))).b(reader, customScalarAdapters)
                1 -> pagination = T.d_2.c(PageInfoAdapter2, false).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing pagination makes the !! throw NullPointerException, while missing entries
        // stays null.
        return IxmeTixLikedQuery.IxmeTixLikedPayload(
            entries = entries as List<IxmeTixLikedQuery.IxmeTixLikedEntry>?,
            pagination = pagination!!,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: IxmeTixLikedQuery.IxmeTixLikedPayload,
    ) {
        writer.y0("entries")
        T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(TypenameNodeAdapter2, true)))).a(writer, customScalarAdapters, value.entries)
        writer.y0("pagination")
        T.d_2.c(PageInfoAdapter2, false).a(writer, customScalarAdapters, value.pagination)
    }
}
