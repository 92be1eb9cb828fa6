/*
 * Describes the IxmeTixMatched GraphQL query for the Apollo client. It carries two required
 * variables, input and pagination, and writes them under names that match $input and $pagination
 * in OPERATION_DOCUMENT. IxmeTixMatchedAdapter reads the reply into Data, which nests an optional
 * IxmeTixMatched holding entries, a status and page numbers. Each entry carries the fields of the
 * BirthCardFeed fragment, whose definition travels in the same document.
 */
package app.graphql2

import app.graphql.adapter4.BirthCardFeed
import app.graphql.adapter5.IxmeTixMatchedAdapter
import app.graphql.adapter7.OrderByInputAdapter
import app.graphql.adapter7.PagingInputAdapter
import app.graphql.selections.IxmeTixMatchedEntitySelections as IxmeTixMatchedSelections
import app.model.input.IxmeTixMatchedInput
import app.model.input.PaginationInput
import app.model.input.PaginationStatus
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class IxmeTixMatchedQuery(
  val input: IxmeTixMatchedInput,
  val pagination: PaginationInput,
) : Query<IxmeTixMatchedQuery.Data> {
  public override fun id() = "70ed76bae296436ae066234595036568986b4b9aa8043d479b921aefdf64a057"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(IxmeTixMatchedSelections.ixmeTixMatchedSelections).build()

  public override fun adapter(): Adapter<Data> = IxmeTixMatchedAdapter.obj()

  /**
   * Emits two name/value pairs into an object the caller has opened. Each value is written
   * straight after its name, so moving a writer.name call away from its toJson would misalign the
   * JSON.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    OrderByInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    writer.name("pagination")
    PagingInputAdapter.obj().toJson(writer, customScalarAdapters, pagination)
  }

  public data class Data(
    public val ixmeTixMatched: IxmeTixMatched?,
  ) : Query.Data

  /**
   * entries may be null as a whole, while status and pagination are non-null in every parsed
   * reply.
   */
  public data class IxmeTixMatched(
    public val entries: List<Entry>?,
    public val status: PaginationStatus,
    /**
     * Paging object for navigation the pagination
     */
    public val pagination: Pagination,
  )

  /**
   * The document requests __typename next to the fragment spread, and birthCardFeed holds the
   * fields of that fragment.
   */
  public data class Entry(
    public val __typename: String,
    public val birthCardFeed: BirthCardFeed,
  )

  /**
   * Paging object for navigation the pagination
   */
  public data class Pagination(
    public val previousPage: Int?,
    public val nextPage: Int?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "IxmeTixMatched"

    /**
     * The fragment definition after the query is needed because the spread ...BirthCardFeed refers
     * to it by name within this one document.
     */
    public val OPERATION_DOCUMENT: String =
        "query IxmeTixMatched(${'$'}input: IxmeTixMatchedInput!, ${'$'}pagination: PaginationInput!) { ixmeTixMatched(ixmeTixMatched: ${'$'}input, pagination: ${'$'}pagination) { entries { __typename ...BirthCardFeed } status pagination { previousPage nextPage } } }  fragment BirthCardFeed on BirthCardEntity { birthCardId birthCardRatingStatus coverUrl id images size status tags title url detailViewUrl editUrl shareUrl }"
  }
}
