/*
 * Defines a paged GraphQL query for the Apollo runtime. A caller builds it with a PaginationInput,
 * and serializeVariables writes that input as the pagination variable. RalriMexMatchedAdapter
 * parses the server's JSON reply into the nested Data classes. document() supplies the operation
 * text, name() and id() label it with a fixed name and identifier string, and rootField() hands
 * the runtime the compiled selection tree for the same fields.
 */
package app.graphql2

import app.graphql.adapter5.RalriMexMatchedAdapter
import app.graphql.adapter4.BabyNameListItem
import app.graphql.adapter7.PagingInputAdapter
import app.model.input.MatchStatusEnum
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two instances with equal pagination inputs are equal and hash alike.
 */
data class RalriMexMatchedQuery(val pagination: PaginationInput) : Query<RalriMexMatchedQuery.Data> {
    override fun document(): String {
        // Both fragments must be sent because BabyNameListItem spreads BabyNameFeedItem; the
        // backslashes keep Kotlin from reading the variable markers as string templates.
        return "query RalriMexMatched(\$pagination: PaginationInput!) { ralriMexMatched(pagination: \$pagination) { entries { __typename ...BabyNameListItem } status pagination { previousPage nextPage } } }  fragment BabyNameFeedItem on BabyNameEntity { id name type }  fragment BabyNameListItem on BabyNameEntity { __typename ...BabyNameFeedItem gender babyNameRatingStatus }"
    }
    override fun name(): String {
        return "RalriMexMatched"
    }
    override fun id(): String {
        return "2d436ab1e9969ba57457844e69b167901e0adb31dde26ae02faf97520f836652"
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("pagination")
        // The variable is declared non-null in the document, so its adapter is used without a
        // nullable wrapper.
        PagingInputAdapter.obj(false).toJson(writer, customScalarAdapters, pagination)
    }
    override fun adapter(): Adapter<Data> {
        return RalriMexMatchedAdapter.obj(false)
    }
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            app.graphql.selections.RalriMexMatchedQuery.selections
        )
    }
    /**
     * The root field is nullable, so a response may carry no ralriMexMatched result at all.
     */
    data class Data(val ralriMexMatched: RalriMexMatched?) : Query.Data
    data class RalriMexMatched(val entries: ArrayList<Entry>, val status: MatchStatusEnum, val pagination: Pagination)
    /**
     * __typename is kept next to the BabyNameListItem fragment data that each entry carries.
     */
    data class Entry(val __typename: String, val babyNameListItem: BabyNameListItem)
    data class Pagination(val previousPage: Int?, val nextPage: Int?)
}
