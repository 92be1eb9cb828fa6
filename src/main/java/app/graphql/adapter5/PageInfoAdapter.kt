/*
 * Converts the pagination block of the suggestions query between JSON and
 * RalriMexSuggestionsQuery.Pagination. The block has two required counts, currentPage and
 * totalPages, and two optional neighbouring page numbers.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.RalriMexSuggestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PageInfoAdapter : Adapter<RalriMexSuggestionsQuery.Pagination> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexSuggestionsQuery.Pagination {
        var currentPage: Int? = null
        var nextPage: Int? = null
        var previousPage: Int? = null
        var totalPages: Int? = null
        while (true) {
            // Each branch number is a position in RESPONSE_NAMES. Reordering that list without
            // reordering the branches would put page values into the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                // nextPage and previousPage use the nullable adapter, so a null at the last or
                // first page is accepted. For example,
                // {"currentPage":5,"nextPage":null,"previousPage":4,"totalPages":5} gives nextPage
                // null and previousPage 4.
                1 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> previousPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // currentPage and totalPages are required. A response lacking either one throws at the !!
        // only after the whole object has been read.
        return RalriMexSuggestionsQuery.Pagination(
            currentPage = currentPage!!,
            nextPage = nextPage,
            previousPage = previousPage,
            totalPages = totalPages!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexSuggestionsQuery.Pagination) {
        writer.name("currentPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("nextPage")
        // A null neighbour is written as JSON null, so all four keys always appear in the output.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
        writer.name("previousPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousPage)
        writer.name("totalPages")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }

    val RESPONSE_NAMES = listOf("currentPage", "nextPage", "previousPage", "totalPages")
}
