/*
 * Reads and writes the pagination object of IxmeTixMatchedQuery: two optional integers,
 * previousPage and nextPage. Both accept JSON null or absence, so an object holding one, both or
 * neither still yields a Pagination.
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixMatchedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 :
    Adapter<IxmeTixMatchedQuery.Pagination> {
    /**
     * Index 0 is previousPage and index 1 is nextPage, and the when branches follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("previousPage", "nextPage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IxmeTixMatchedQuery.Pagination {
        var previousPage: Int? = null
        var nextPage: Int? = null

        // Keys may come in either order. For example, {"nextPage": 3, "previousPage": null} sets
        // nextPage to 3 and leaves previousPage null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> previousPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return IxmeTixMatchedQuery.Pagination(
            previousPage = previousPage,
            nextPage = nextPage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IxmeTixMatchedQuery.Pagination,
    ) {
        // Both names are always written, with JSON null for a missing page, so the output carries
        // the same two keys fromJson looks for.
        writer.name("previousPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousPage)
        writer.name("nextPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
}
