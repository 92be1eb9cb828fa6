package app.graphql.adapter5

import app.graphql2.IxmeTixMatchedQuery
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object PageInfoAdapter3 :
    b_2<IxmeTixMatchedQuery.Pagination> {
    /**
     * Branch 0 reads previousPage and branch 1 reads nextPage, following this list's order, so
     * reordering the list means reordering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("previousPage", "nextPage")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): IxmeTixMatchedQuery.Pagination {
        // Both page numbers may be absent; a missing key leaves its value null.
        var previousPage: Int? = null
        var nextPage: Int? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> previousPage = d_2.j.b(reader, customScalarAdapters)
                1 -> nextPage = d_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return IxmeTixMatchedQuery.Pagination(
            previousPage = previousPage,
            nextPage = nextPage
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: IxmeTixMatchedQuery.Pagination,
    ) {
        writer.y0("previousPage")
        d_2.j.a(writer, customScalarAdapters, value.previousPage)
        writer.y0("nextPage")
        d_2.j.a(writer, customScalarAdapters, value.nextPage)
    }
}
