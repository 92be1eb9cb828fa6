/*
 * Describes the GraphQL query that fetches one feed card by ID. The card is read through the
 * FeedCard fragment, which covers every card type. serializeVariables writes the single id
 * variable, and a() gives the root selection built from CardFragmentSelections. adapter() turns
 * the reply into Data, which holds an optional Card pairing the returned __typename with the
 * parsed FeedCard fragment. Unlike AnswerPollQuestionMutation, which keeps its text in a companion
 * DOCUMENT property, this query returns its text directly from c().
 */
package app.feed.query

import T.Z_2
import T.s_2
import app.adapter.CardFieldAdapter
import app.graphql.adapter4.FeedCard
import app.graphql3.CardFragmentSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FeedGetCardQuery(val id: String) :  Z_2<FeedGetCardQuery.Data>{
    /**
     * The query asks for card(id) with the FeedCard fragment. That fragment first selects the
     * common fields __typename, day, position, id and trackingKey, then adds one inline fragment
     * per card type. Each type aliases its sponsor and author fields, for example textCardSponsor
     * and articleCardAuthor, so the same field name under different types gets its own response
     * key. The Sponsor and Author fragments are defined once at the front of the text and reused
     * by every card type.
     */
    override fun c(): String = "query FeedGetCard(\$id: ID!) { card(id: \$id) { __typename ...FeedCard } }  fragment Sponsor on Sponsor { id image(version: SMALL) name }  fragment Author on Author { id name avatar(version: SMALL) description }  fragment FeedCard on CardEntity { __typename day position id trackingKey ... on TextCard { title body bodyFull image(version: THREE_TWO) textCardSponsor: sponsor { __typename ...Sponsor } label trackingKey textCardAuthor: author { __typename ...Author } } ... on ArticleCard { title body bodyFull image(version: THREE_TWO) articleCardSponsor: sponsor { __typename ...Sponsor } articleCardAuthor: author { __typename ...Author } label articleButtonLabel: buttonLabel articleButtonUrl: buttonUrl trackingKey } ... on YoutubeCard { title body bodyFull youtubeUrl youtubeCardSponsor: sponsor { __typename ...Sponsor } youtubeCardAuthor: author { __typename ...Author } label youtubeButtonLabel: buttonLabel youtubeButtonUrl: buttonUrl trackingKey } ... on PelrivoCard { title body bodyFull image(version: THREE_TWO) pelrivoCardSponsor: sponsor { __typename ...Sponsor } pelrivoCardAuthor: author { __typename ...Author } trackingKey label pelrivoId pelrivoLabel } ... on ArticleListCard { title articleListCardSponsor: sponsor { __typename ...Sponsor } label articleListCardAuthor: author { __typename ...Author } trackingKey articleItems { id image(version: SMALL) articleItemSponsor: sponsor { __typename ...Sponsor } title url } } ... on IconCard { body bodyFull icon label listIcon trackingKey iconCardSponsor: sponsor { __typename ...Sponsor } iconCardAuthor: author { __typename ...Author } textList title } ... on PollCard { label subtitle title body bodyFull trackingKey pollQuestions { answered id icon label } pollCardSponsor: sponsor { __typename ...Sponsor } pollCardAuthor: author { __typename ...Author } } ... on QuizCard { label subtitle title body bodyFull textList correctAnswer trackingKey quizCardSponsor: sponsor { __typename ...Sponsor } quizCardAuthor: author { __typename ...Author } } ... on DorraRoCard { day image(version: SQUARE) label length trackingKey dorraRoCardSponsor: sponsor { __typename ...Sponsor } dorraRoCardAuthor: author { __typename ...Author } textList title weight } ... on PregnancyProgressCard { day image(version: SQUARE) label trackingKey pregnancyProgressCardSponsor: sponsor { __typename ...Sponsor } pregnancyProgressCardAuthor: author { __typename ...Author } textList title } ... on TopicListCard { trackingKey topicListCardSponsor: sponsor { __typename ...Sponsor } topicListCardAuthor: author { __typename ...Author } } ... on AdCard { trackingKey target } ... on CampaignCard { id trackingKey title body bodyFull policy privacyPolicyLink privacyPolicyText disclaimer image(version: THREE_TWO) campaignName campaignSponsor: sponsor { __typename ...Sponsor } campaignCardAuthor: author { __typename ...Author } } ... on CarouselCard { id carouselCardAuthor: author { __typename ...Author } body label carouselItems { id carouselItemCardAuthor: author { __typename ...Author } body buttonLabel buttonUrl carouselItemCardSponsor: sponsor { __typename ...Sponsor } file(version: THREE_TWO) title } title carouselCardSponsor: sponsor { __typename ...Sponsor } trackingKey } }"

    override fun id(): String = "cb1bcdd09685b526de9743f6fe509eb432346d0d7c75a2b9e6ee652c5f0f0543"

    override fun name(): String ="FeedGetCard"

    /**
     * The only variable is written under "id", which matches $id in the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): ObjectAdapter<Data> = Data.adapter()

    /**
     * Top-level "data" field on RootQueryType.type, with its child selections taken from
     * CardFragmentSelections.cardFields.
     */
    override fun a(): s_2 {
        val type = RootQueryType.type
        return s_2("data", type, null, emptyList(), emptyList(), CardFragmentSelections.cardFields)
    }

    /**
     * card is nullable, so Data can hold no card at all. CardFieldAdapter, wrapped by obj(),
     * parses the reply into this class.
     */
    data class Data(val card: Card?): Z_2.a_2 {
        companion object {
            fun adapter(): ObjectAdapter<Data> {
                val adapter = CardFieldAdapter
                return adapter.obj()
            }
        }
    }

    /**
     * Keeps the concrete __typename next to the parsed FeedCard fragment, because the query
     * requests __typename on card itself as well as inside the fragment.
     */
    data class Card(val __typename: String, val feedCard: FeedCard)
}
