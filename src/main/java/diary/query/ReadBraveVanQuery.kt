/*
 * Apollo query that fetches one diary card by id. The variable is written as a single id string,
 * and BraveVanAdapter parses the response into Data. Data holds a nullable BraveVan that carries
 * the card's __typename and its DiaryFeedCard fragment data.
 */
package diary.query

import app.graphql.diary2.BraveVanAdapter
import app.graphql.adapter4.DiaryFeedCard
import app.graphql.selections.BraveVanSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

public data class ReadBraveVanQuery(
  val id: String,
) : Query<ReadBraveVanQuery.Data> {
  /**
   * Identifies the operation whose text document() returns, so the two are changed together.
   */
  override fun id(): String = "e584a2fb6bf7d0a1e4e4ad7a7069a3768daaad364c6210f94ae65b1db8579789"

  override fun name(): String = "ReadBraveVan"

  /**
   * The text carries the DiaryFeedCard fragment plus the MyChild and Tag fragments it spreads.
   * Aliases such as foetusName, childName and dueDateChild keep same-named fields of the different
   * child types apart within one selection.
   */
  override fun document(): String = "query ReadBraveVan(\$id: ID!) { braveVan(id: \$id) { __typename ...DiaryFeedCard } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment Tag on DiaryTagEntity { id displayName }  fragment DiaryFeedCard on BraveVanEntity { __typename id body dateAt insertedAt likeCount like { id } title user { id avatar(version: SMALL) username } child { __typename ...MyChild } ... on BellyPictureBraveVan { images { id status width height file(version: LARGE) } } ... on ChildPictureBraveVan { images { id status width height file(version: LARGE) } } ... on EventBraveVan { images { id status width height file(version: LARGE) } } ... on SymptomBraveVan { tag { __typename ...Tag feedName } images { id status width height file(version: LARGE) } } ... on MilestoneBraveVan { tag { __typename ...Tag feedName } images { id status width height file(version: LARGE) } } }"

  /**
   * Describes the response root as a field named data of RootQueryType, with no alias, condition
   * or argument, whose selections come from BraveVanSelections.
   */
  override fun rootField(): CompiledField {
    return CompiledField(
      name = "data",
      type = RootQueryType.type,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = BraveVanSelections.selections
    )
  }

  /**
   * Writes the single variable under the name that matches $id in the document, encoded as a
   * string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * BraveVanAdapter is wrapped as a non-buffered object adapter.
   */
  override fun adapter(): Adapter<Data> = BraveVanAdapter.obj(false)

  /**
   * braveVan is nullable, so a response without a card for the id still parses.
   */
  public data class Data(
    public val braveVan: BraveVan?,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment data so that concrete card types, such as
   * BellyPictureBraveVan or SymptomBraveVan, can still be told apart.
   */
  public data class BraveVan(
    public val __typename: String,
    val diaryFeedCard: DiaryFeedCard,
  )
}
