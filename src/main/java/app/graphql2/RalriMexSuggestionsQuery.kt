/*
 * Defines a paged GraphQL query for name suggestions. The two constructor inputs are written as
 * variables, and the query is sent with document(). SuggestionsAdapter reads the response into
 * Data, which holds a list of BabyNameFeedItem entries plus page metadata. Because this is a data
 * class, two queries with equal inputs compare equal and hash alike, while queries that differ
 * only in pagination do not.
 */
package app.graphql2

import app.graphql.adapter4.BabyNameFeedItem
import app.graphql.adapter5.SuggestionsAdapter
import app.graphql.adapter7.GenderSearchInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.model.input.RalriMexSuggestionsInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RalriMexSuggestionsQuery(
   val ralriMexSuggestions: RalriMexSuggestionsInput,
   val pagination: PaginationInput,
) : Query<RalriMexSuggestionsQuery.Data> {
    override fun adapter(): Adapter<Data> = SuggestionsAdapter.obj()

    override fun id(): String = "8a504ba22254c77052670399e9cf3640b2acddf094049e1ab0d657641d1e3b76"
    override fun name(): String = "RalriMexSuggestions"

    /**
     * The \$ escapes keep Kotlin from reading $ralriMexSuggestions as a string template, so the
     * sent text contains the literal GraphQL variable names.
     */
    override fun document(): String =
        "query RalriMexSuggestions(\$ralriMexSuggestions: RalriMexSuggestionsInput!, \$pagination: PaginationInput!) { ralriMexSuggestions(ralriMexSuggestions: \$ralriMexSuggestions, pagination: \$pagination) { entries { __typename ...BabyNameFeedItem } pagination { currentPage nextPage previousPage totalPages } } }  fragment BabyNameFeedItem on BabyNameEntity { id name type }"

    /**
     * Each writer.name call is followed by exactly one value written by its adapter, which gives
     * the two name/value pairs of the variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Keys must match the $ralriMexSuggestions and $pagination variables declared in
        // document().
        writer.name("ralriMexSuggestions"); GenderSearchInputAdapter.obj().toJson(writer, customScalarAdapters, ralriMexSuggestions)
        writer.name("pagination"); PagingInputAdapter.obj().toJson(writer, customScalarAdapters, pagination)
    }

    /**
     * The selections object is fully qualified because its simple name clashes with this class.
     */
    override fun rootField() = CompiledField.Builder("data", RootQueryType.type)
        .selections(app.graphql.selections.RalriMexSuggestionsQuery.ralriMexSuggestionsSelections)
        .build()

    data class Data(val ralriMexSuggestions: RalriMexSuggestions?) : Query.Data
    /**
     * entries and pagination are non-null, so a present result always has both, though entries may
     * be empty.
     */
    data class RalriMexSuggestions(val entries: ArrayList<Entry>, val pagination: Pagination)
    data class Entry(val __typename: String, val babyNameFeedItem: BabyNameFeedItem)
    /**
     * Only nextPage and previousPage may be null. currentPage and totalPages must always be
     * present in the response.
     */
    data class Pagination(val currentPage: Int, val nextPage: Int?, val previousPage: Int?, val totalPages: Int)
}
