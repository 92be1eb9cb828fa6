/*
 * Describes the DiaryGetCardsFeed GraphQL query, which takes a DiaryCardsPaginationInput and
 * returns a list of feed cards. serializeVariables writes the input under "listDiaryCards" with
 * ConnectionInputAdapter. DiaryCardsFeedAdapter parses the reply into DiaryGetCardsFeedData. In
 * that result both the list and each entry may be null. Every non-null entry pairs its __typename
 * with the DiaryFeedCard fragment data.
 */
package app.diary.graphql

import app.diary.adapters.DiaryCardsFeedAdapter
import app.diary.query.DiaryCardsFeedFields
import app.graphql.adapter4.DiaryFeedCard
import app.graphql.adapter7.ConnectionInputAdapter
import app.model.input.DiaryCardsPaginationInput
import app.model.input.RootQueryType
import T.Z_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DiaryGetCardsFeedQuery(
  val listDiaryCards: DiaryCardsPaginationInput,
) : Z_2<DiaryGetCardsFeedQuery.DiaryGetCardsFeedData> {

  /** The names the diary adapters read these classes by. */
  typealias Data = DiaryGetCardsFeedData
  typealias DiaryCardsFeed = DiaryCardsFeedItem
  
  /**
   * A null list and a null entry inside the list are separate cases, and callers have to handle
   * both.
   */
  data class DiaryGetCardsFeedData(
    val diaryCardsFeed: List<DiaryCardsFeedItem?>?,
  ) : Z_2.a_2 {
    override fun toString(): String = "Data(diaryCardsFeed=$diaryCardsFeed)"
  }

  /**
   * diaryFeedCard is non-null, so any entry that is present always carries the fragment data.
   */
  data class DiaryCardsFeedItem(
    val typename: String,
    val diaryFeedCard: DiaryFeedCard,
  ) {
    /**
     * Prints the field as __typename so the output uses the GraphQL name rather than the Kotlin
     * property name.
     */
    override fun toString(): String = "DiaryCardsFeed(__typename=$typename, diaryFeedCard=$diaryFeedCard)"
  }

  override fun name(): String = "DiaryGetCardsFeed"

  /**
   * The query spreads DiaryFeedCard, and that fragment in turn uses MyChild for child and Tag for
   * the tag of Symptom and Milestone cards. Avatars are requested at SMALL and card images at
   * LARGE. Aliases such as foetusName, childName and starchildName keep same-named fields of the
   * three child types apart in the response.
   */
  override fun c(): String =
    "query DiaryGetCardsFeed(\$listDiaryCards: DiaryCardsPaginationInput!) { diaryCardsFeed(listDiaryCards: \$listDiaryCards) { __typename ...DiaryFeedCard } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment Tag on DiaryTagEntity { id displayName }  fragment DiaryFeedCard on BraveVanEntity { __typename id body dateAt insertedAt likeCount like { id } title user { id avatar(version: SMALL) username } child { __typename ...MyChild } ... on BellyPictureBraveVan { images { id status width height file(version: LARGE) } } ... on ChildPictureBraveVan { images { id status width height file(version: LARGE) } } ... on EventBraveVan { images { id status width height file(version: LARGE) } } ... on SymptomBraveVan { tag { __typename ...Tag feedName } images { id status width height file(version: LARGE) } } ... on MilestoneBraveVan { tag { __typename ...Tag feedName } images { id status width height file(version: LARGE) } } }"

  override fun id(): String = "323ba7d0b8bb89b799a82a31db81f4e488f4e55f90294c30f743e762c46253fd"

  override fun adapter(): ObjectAdapter<DiaryGetCardsFeedData> = DiaryCardsFeedAdapter.obj()

  /**
   * The selection tree comes from DiaryCardsFeedFields and is kept separately from the text in
   * c().
   */
  override fun a(): s_2 {
    val selections = DiaryCardsFeedFields.diaryCardsFeedSelections
    return s_2("data", RootQueryType.type, null, emptyList(), emptyList(), selections)
  }

  /**
   * listDiaryCards is non-null, so the variable that the document declares with ! is always
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val adapter = ConnectionInputAdapter.obj()
    writer.name("listDiaryCards")
    adapter.toJson(writer, customScalarAdapters, listDiaryCards)
  }
}
