/*
 * Describes one GraphQL query for the Apollo runtime. The data class carries the two input values,
 * and serializeVariables writes them as JSON variables. adapter() tells the runtime how to parse
 * the response into the nested classes below, and rootField() tells it how to map the response for
 * caching. The response tree runs from RalriMexLikedData to an optional RalriMexLikedResult. That
 * result holds entries, each carrying a BabyNameListItem, plus a Pagination with nullable page
 * numbers.
 */
package app.graphql2

import app.graphql.adapter5.RalriMexLikedAdapter as BabyNamesLikedData_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.BabyNameListItem
import app.graphql.adapter7.StatusInputAdapter as BabyNamesLikedInput_InputAdapter
import app.graphql.adapter7.PagingInputAdapter as PagingInput_InputAdapter
import app.model.input.RalriMexLikedInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import app.graphql.selections.RalriMexLikedQuery as BabyNamesLikedQuerySelections

data class RalriMexLikedQuery(
  val input: RalriMexLikedInput,
  val pagination: PaginationInput,
) : Query<RalriMexLikedQuery.RalriMexLikedData> {
  /**
   * The runtime can send this fixed identifier in place of the document text, so it is paired with
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "903457dc9f6376d24f36cbdad6c8e22c7a65ad81a781e3979f7051e0edd1a301"

  override fun name(): String = "RalriMexLiked"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable is named "input" even though the field argument is ralriMexLiked.
    writer.name("input")
    // Both variables are declared non-null in the document, so each is written unconditionally, in
    // the order they are declared there.
    BabyNamesLikedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    writer.name("pagination")
    PagingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, pagination)
  }

  override fun adapter(): Adapter<RalriMexLikedData> = BabyNamesLikedData_ResponseAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      RootQueryType.type)
      .selections(BabyNamesLikedQuerySelections.selections)
      .build()

  data class RalriMexLikedData(
    val ralriMexLiked: RalriMexLikedResult?,
  ) : Query.Data {
    // Prints as Data(...) rather than the class name, while equality and hashing still come from
    // the generated data class members.
    override fun toString(): String = "Data(ralriMexLiked=$ralriMexLiked)"
  }

  data class RalriMexLikedResult(
    val entries: ArrayList<Entry>,
    val pagination: Pagination,
  ) {
    override fun toString(): String = "RalriMexLiked(entries=$entries, pagination=$pagination)"
  }

  data class Entry(
    val __typename: String,
    val babyNameListItem: BabyNameListItem,
  )

  data class Pagination(
    val previousPage: Int?,
    val nextPage: Int?,
  )

  companion object {
    /**
     * The BabyNameListItem fragment spreads BabyNameFeedItem, so both fragment definitions must be
     * sent with the query, or the document refers to an undefined fragment and is invalid.
     */
    const val OPERATION_DOCUMENT: String =
        "query RalriMexLiked(\$input: RalriMexLikedInput!, \$pagination: PaginationInput!) { ralriMexLiked(ralriMexLiked: \$input, pagination: \$pagination) { entries { __typename ...BabyNameListItem } pagination { previousPage nextPage } } }  fragment BabyNameFeedItem on BabyNameEntity { id name type }  fragment BabyNameListItem on BabyNameEntity { __typename ...BabyNameFeedItem gender babyNameRatingStatus }"
  }
}
