/*
 * Describes one GraphQL query that fetches a page of liked birth card entries, supplying the
 * request text, a fixed operation id, a selection root and a response adapter, and turning its two
 * constructor arguments into variables. The text names $input and $pagination, and
 * serializeVariables writes those same keys. The response is read into IxmeTixLikedData, then
 * IxmeTixLikedPayload, its entries and Pagination, each entry keeping its __typename plus the
 * BirthCardFeed fragment fields.
 */
package app.graphql2

import T.Z_2
import T.s_2
import app.graphql.adapter4.BirthCardFeed
import app.graphql.adapter5.IxmeTixLikedAdapter
import app.graphql.adapter7.OrderStatusInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.graphql.selections.IxmeTixLikedEntitySelections
import app.model.input.IxmeTixLikedInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query that loads one page of the birth cards the user liked.
 */
data class IxmeTixLikedQuery(val input: IxmeTixLikedInput, val pagination: PaginationInput) : Z_2<IxmeTixLikedQuery.IxmeTixLikedData> {
    /**
     * ixmeTixLiked and pagination are the server field's argument names. $input and $pagination
     * are the variable names that d writes below, so renaming either side alone breaks the
     * request.
     */
    override fun c(): String = "query IxmeTixLiked(${'$'}input: IxmeTixLikedInput!, ${'$'}pagination: PaginationInput!) { ixmeTixLiked(ixmeTixLiked: ${'$'}input, pagination: ${'$'}pagination) { entries { __typename ...BirthCardFeed } pagination { previousPage nextPage } } }  fragment BirthCardFeed on BirthCardEntity { birthCardId birthCardRatingStatus coverUrl id images size status tags title url detailViewUrl editUrl shareUrl }"

    /**
     * Returns the same operation name that follows the query keyword in c, so the two stay in
     * step.
     */
    override fun name(): String = "IxmeTixLiked"

    override fun id(): String = "4114f5cf3f4e885ce82ecf09cebfae5a06f43acd0916293b7719fd31c43c1bca"

    /**
     * Builds the root selection under the response key data on the root query type, with null, two
     * empty lists and the ixmeTixLiked selections; a new value is built on every call.
     */
    override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        IxmeTixLikedEntitySelections.ixmeTixLikedSelections)

    override fun adapter(): ObjectAdapter<IxmeTixLikedData> = IxmeTixLikedAdapter.obj()

    /**
     * Writes only name and value pairs, so the caller must already have opened the JSON object;
     * the output reads "input": {...} then "pagination": {...}, in that order.
     */
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      jsonWriter.name("input")
      OrderStatusInputAdapter.obj().toJson(jsonWriter, customScalarAdapters, input)
      jsonWriter.name("pagination")
      PagingInputAdapter.obj().toJson(jsonWriter, customScalarAdapters, pagination)
    }

    data class IxmeTixLikedData(
        val ixmeTixLiked: IxmeTixLikedPayload?,
    ) : Z_2.a_2 {
        override fun toString(): String = "Data(ixmeTixLiked=$ixmeTixLiked)"
    }

    data class IxmeTixLikedPayload(
        val entries: List<IxmeTixLikedEntry>?,
        val pagination: Pagination,
    ) {
        override fun toString(): String = "IxmeTixLiked(entries=$entries, pagination=$pagination)"
    }

    /**
     * Both page numbers are nullable, so code that pages forward or back must handle null rather
     * than assume a number.
     */
    data class Pagination(
        val previousPage: Int?,
        val nextPage: Int?,
    )

    data class IxmeTixLikedEntry(
        val typename: String,
        val birthCardFeed: BirthCardFeed,
    ) {
        override fun toString(): String = "Entry(__typename=$typename, birthCardFeed=$birthCardFeed)"
    }
}
