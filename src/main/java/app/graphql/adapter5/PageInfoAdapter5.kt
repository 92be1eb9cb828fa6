/*
 * Converts the pagination object of RalriMexMatchedQuery, which holds two nullable ints,
 * previousPage and nextPage. toJson always writes both keys, in FIELD_NAMES order, whether or not
 * they are null. fromJson accepts them in any order, because each selectName result is an index
 * into FIELD_NAMES that selects the matching branch.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.RalriMexMatchedQuery

/**
 * Adapter for RalriMexMatchedQuery.Pagination, with two nullable page numbers.
 */
object PageInfoAdapter5 : Adapter<RalriMexMatchedQuery.Pagination> {
    /**
     * The list order fixes the indices the when branches test: 0 is previousPage and 1 is
     * nextPage, so reordering the list without changing the branches would swap the fields.
     */
    val FIELD_NAMES = listOf("previousPage", "nextPage")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexMatchedQuery.Pagination) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("previousPage")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, previousPage)
            jsonWriter.name("nextPage")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, nextPage)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexMatchedQuery.Pagination {
        var previousPage: Int? = null
        var nextPage: Int? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> previousPage = Adapters.NullableIntAdapter.fromJson(jsonReader, jsonWriter)
                // For example, with {"nextPage": 3} selectName gives 1 and nextPage becomes 3; the
                // next result ends the loop with previousPage still null, giving
                // Pagination(previousPage = null, nextPage = 3).
                1 -> nextPage = Adapters.NullableIntAdapter.fromJson(jsonReader, jsonWriter)
                else -> return RalriMexMatchedQuery.Pagination(
                        previousPage = previousPage,
                        nextPage = nextPage
                )
            }
        }
    }
}
