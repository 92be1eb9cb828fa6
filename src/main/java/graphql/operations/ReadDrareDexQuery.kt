/*
 * Describes the ReadDrareDex GraphQL query, which fetches diary feed cards through
 * diaryCardsDrareDex using a DiaryCardsFriendsPaginationInput. serializeVariables writes that
 * input under the input variable. The document text carries the DiaryFeedCard, MyChild and Tag
 * fragments it uses. DiaryCardsDrareDexAdapter turns the reply into Data, with one
 * DiaryCardsDrareDex per card.
 */
package graphql.operations

import T.Z_2
import T.s_2
import app.graphql.adapter.DiaryCardsDrareDexAdapter
import app.graphql.adapter4.DiaryFeedCard
import app.graphql.adapter7.CursorSizeInputAdapter
import app.model.input.DiaryCardsFriendsPaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.selections.BraveVanFeedSelections

data class ReadDrareDexQuery(
  val input: DiaryCardsFriendsPaginationInput,
) : Z_2<ReadDrareDexQuery.Data> {
  override fun id(): String = "e3c23ea12fd8781ea0bbfe1c09209b88c74ca1b483f5e1adec7468c3666f8772"

  override fun name(): String =
      "ReadDrareDex"

  /**
   * The aliases, such as foetusName, childName and starchildName, give the name, dueDate and
   * dateOfBirth fields of Unborn, Child and Starchild distinct response keys, so each concrete
   * type's values arrive under their own key. Every card type that has pictures requests the same
   * images block. SymptomBraveVan and MilestoneBraveVan also request tag with feedName.
   */
  override fun c(): String =
      "query ReadDrareDex(${'$'}input: DiaryCardsFriendsPaginationInput!) { diaryCardsDrareDex(listDiaryCardsFriends: ${'$'}input) { __typename ...DiaryFeedCard } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment Tag on DiaryTagEntity { id displayName }  fragment DiaryFeedCard on BraveVanEntity { __typename id body dateAt insertedAt likeCount like { id } title user { id avatar(version: SMALL) username } child { __typename ...MyChild } ... on BellyPictureBraveVan { images { id status width height file(version: LARGE) } } ... on ChildPictureBraveVan { images { id status width height file(version: LARGE) } } ... on EventBraveVan { images { id status width height file(version: LARGE) } } ... on SymptomBraveVan { tag { __typename ...Tag feedName } images { id status width height file(version: LARGE) } } ... on MilestoneBraveVan { tag { __typename ...Tag feedName } images { id status width height file(version: LARGE) } } }"

  override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        BraveVanFeedSelections.diaryCardsFeedFields
    )

  override fun adapter(): ObjectAdapter<Data> = DiaryCardsDrareDexAdapter.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("input")
    CursorSizeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Both the list and each element may be null, so callers must handle a missing list as well as
   * null cards inside it.
   */
  data class Data(
    val diaryCardsDrareDex: List<DiaryCardsDrareDex?>?,
  ) : Z_2.a_2

  /**
   * Keeps __typename next to the fragment data, so the concrete card type is known.
   */
  data class DiaryCardsDrareDex(
    val __typename: String,
    val diaryFeedCard: DiaryFeedCard,
  )
}
