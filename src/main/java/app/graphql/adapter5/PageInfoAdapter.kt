package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.RalriMexSuggestionsQuery

@StabilityInferred(parameters = 0)
object PageInfoAdapter : T.b_2<RalriMexSuggestionsQuery.Pagination> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): RalriMexSuggestionsQuery.Pagination {
        var currentPage: Int? = null
        var nextPage: Int? = null
        var previousPage: Int? = null
        var totalPages: Int? = null
        while (true) {
            // Indexes 0–3 follow the RESPONSE_NAMES order: currentPage, nextPage, previousPage,
            // totalPages.
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> currentPage = T.d_2.b.b(reader, customScalarAdapters)
                1 -> nextPage = T.d_2.j.b(reader, customScalarAdapters)
                2 -> previousPage = T.d_2.j.b(reader, customScalarAdapters)
                3 -> totalPages = T.d_2.b.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // currentPage and totalPages must be present or the assertions throw. nextPage and
        // previousPage stay null when absent. For example, a response with only currentPage 1 and
        // totalPages 1 yields null for both.
        return RalriMexSuggestionsQuery.Pagination(
            currentPage = currentPage!!,
            nextPage = nextPage,
            previousPage = previousPage,
            totalPages = totalPages!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: RalriMexSuggestionsQuery.Pagination) {
        writer.y0("currentPage")
        T.d_2.b.a(writer, customScalarAdapters, value.currentPage)
        writer.y0("nextPage")
        T.d_2.j.a(writer, customScalarAdapters, value.nextPage)
        writer.y0("previousPage")
        T.d_2.j.a(writer, customScalarAdapters, value.previousPage)
        writer.y0("totalPages")
        T.d_2.b.a(writer, customScalarAdapters, value.totalPages)
    }

    val RESPONSE_NAMES = listOf("currentPage", "nextPage", "previousPage", "totalPages")
}
