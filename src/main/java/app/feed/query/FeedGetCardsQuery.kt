/*
 * Describes one GraphQL operation that fetches a page of feed cards for a CardsPaginationInput.
 * The Apollo runtime asks it for the query text, id and name, and writes the input as the only
 * variable through serializeVariables. The adapter from adapter() parses the reply into Data,
 * where each CardsFeed pairs a card's concrete __typename with its FeedCard fragment data.
 * rootField() gives the same selection tree in compiled form, so document() and
 * CardsFeedSelections must describe the same shape.
 */
package app.feed.query

import app.adapter.CardsFeedAdapter
import app.graphql.adapter7.PagedQueryInputAdapter
import app.graphql.adapter4.FeedCard
import app.graphql3.CardsFeedSelections
import app.model.input.CardsPaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Loads one page of feed cards for the given pagination input.
 */
public data class FeedGetCardsQuery(
  public val input: CardsPaginationInput,
) : Query<FeedGetCardsQuery.Data> {
  /**
   * Compiled root selection built from CardsFeedSelections.cardsFeedFields rather than parsed from
   * document(), so fields added to or removed from the query text must be changed here as well.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type,
  )
  .selections(selections = CardsFeedSelections.cardsFeedFields)
  .build()

  /**
   * Parses the response JSON into Data; obj(false) wraps CardsFeedAdapter as an object adapter
   * without buffering the reader.
   */
  override fun adapter(): Adapter<Data> = CardsFeedAdapter.obj(false)

  /**
   * ${'$'} yields a literal dollar sign, because a bare $input would be read as a Kotlin string
   * template. Each card type aliases its sponsor, author and button fields under its own name,
   * such as textCardSponsor or articleButtonLabel, so each type's values come back under separate
   * keys.
   */
  override fun document(): String =
      "query FeedGetCards(${'$'}input: CardsPaginationInput!) { cardsFeed(listCards: ${'$'}input) { __typename ...FeedCard } }  fragment Sponsor on Sponsor { id image(version: SMALL) name }  fragment Author on Author { id name avatar(version: SMALL) description }  fragment FeedCard on CardEntity { __typename day position id trackingKey ... on TextCard { title body bodyFull image(version: THREE_TWO) textCardSponsor: sponsor { __typename ...Sponsor } label trackingKey textCardAuthor: author { __typename ...Author } } ... on ArticleCard { title body bodyFull image(version: THREE_TWO) articleCardSponsor: sponsor { __typename ...Sponsor } articleCardAuthor: author { __typename ...Author } label articleButtonLabel: buttonLabel articleButtonUrl: buttonUrl trackingKey } ... on YoutubeCard { title body bodyFull youtubeUrl youtubeCardSponsor: sponsor { __typename ...Sponsor } youtubeCardAuthor: author { __typename ...Author } label youtubeButtonLabel: buttonLabel youtubeButtonUrl: buttonUrl trackingKey } ... on PelrivoCard { title body bodyFull image(version: THREE_TWO) pelrivoCardSponsor: sponsor { __typename ...Sponsor } pelrivoCardAuthor: author { __typename ...Author } trackingKey label pelrivoId pelrivoLabel } ... on ArticleListCard { title articleListCardSponsor: sponsor { __typename ...Sponsor } label articleListCardAuthor: author { __typename ...Author } trackingKey articleItems { id image(version: SMALL) articleItemSponsor: sponsor { __typename ...Sponsor } title url } } ... on IconCard { body bodyFull icon label listIcon trackingKey iconCardSponsor: sponsor { __typename ...Sponsor } iconCardAuthor: author { __typename ...Author } textList title } ... on PollCard { label subtitle title body bodyFull trackingKey pollQuestions { answered id icon label } pollCardSponsor: sponsor { __typename ...Sponsor } pollCardAuthor: author { __typename ...Author } } ... on QuizCard { label subtitle title body bodyFull textList correctAnswer trackingKey quizCardSponsor: sponsor { __typename ...Sponsor } quizCardAuthor: author { __typename ...Author } } ... on DorraRoCard { day image(version: SQUARE) label length trackingKey dorraRoCardSponsor: sponsor { __typename ...Sponsor } dorraRoCardAuthor: author { __typename ...Author } textList title weight } ... on PregnancyProgressCard { day image(version: SQUARE) label trackingKey pregnancyProgressCardSponsor: sponsor { __typename ...Sponsor } pregnancyProgressCardAuthor: author { __typename ...Author } textList title } ... on TopicListCard { trackingKey topicListCardSponsor: sponsor { __typename ...Sponsor } topicListCardAuthor: author { __typename ...Author } } ... on AdCard { trackingKey target } ... on CampaignCard { id trackingKey title body bodyFull policy privacyPolicyLink privacyPolicyText disclaimer image(version: THREE_TWO) campaignName campaignSponsor: sponsor { __typename ...Sponsor } campaignCardAuthor: author { __typename ...Author } } ... on CarouselCard { id carouselCardAuthor: author { __typename ...Author } body label carouselItems { id carouselItemCardAuthor: author { __typename ...Author } body buttonLabel buttonUrl carouselItemCardSponsor: sponsor { __typename ...Sponsor } file(version: THREE_TWO) title } title carouselCardSponsor: sponsor { __typename ...Sponsor } trackingKey } }"

  /**
   * Fixed hash that identifies this operation, paired with the text in document(); it is not
   * computed at run time.
   */
  override fun id(): String = "0f07f86c8a2fc6d8185f066e27fd5ea32daf18388e1bbe0991714742e3e1673d"

  override fun name(): String = "FeedGetCards"

  /**
   * Writes the single variable as the name "input" followed by its value; the name must match
   * $input in document(), and PagedQueryInputAdapter encodes the value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    PagedQueryInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Both the list and each entry are nullable, so a null feed, an empty page and a page with null
   * slots are distinct results.
   */
  public data class Data(
    public val cardsFeed: List<CardsFeed?>?,
  ) : Query.Data

  /**
   * __typename names the concrete card type, such as PollCard, which decides which inline
   * fragment's fields are filled in feedCard.
   */
  public data class CardsFeed(
    public val __typename: String,
    public val feedCard: FeedCard,
  )
}
