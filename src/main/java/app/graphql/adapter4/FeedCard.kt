/*
 * Holds one feed card as the data of an Apollo GraphQL fragment, and implements Fragment.Data so
 * the class can serve as a fragment's result. The outer FeedCard carries the fields common to
 * every card, then one nullable property per card kind, each holding a nested data class with that
 * kind's own fields. Author and sponsor data reach each kind through small wrappers that pair a
 * __typename with an Author or a Sponsor. Every type is an immutable data class, so equality,
 * hashCode and copy work field by field, including nested objects and lists.
 */
package app.graphql.adapter4

import app.model.input.CampaignName2
import app.model.input.Icon
import app.model.input.ListIcon
import app.model.input.Target2
import com.apollographql.apollo3.api.Fragment

/**
 * The card kind can be read from __typename or from which on… property is non-null, but the class
 * does not tie the two together. Code that switches on the kind should therefore handle every on…
 * property being null. Top-level day, position, id and trackingKey are non-null, unlike most
 * nested fields.
 */
data class FeedCard(
    val __typename: String,
    val day: Int,
    val position: Int,
    val id: String,
    val trackingKey: String,
    val onTextCard: OnTextCard?,
    val onArticleCard: OnArticleCard?,
    val onYoutubeCard: OnYoutubeCard?,
    val onPelrivoCard: OnPelrivoCard?,
    val onArticleListCard: OnArticleListCard?,
    val onIconCard: OnIconCard?,
    val onPollCard: OnPollCard?,
    val onQuizCard: OnQuizCard?,
    val onDorraRoCard: OnDorraRoCard?,
    val onPregnancyProgressCard: OnPregnancyProgressCard?,
    val onTopicListCard: OnTopicListCard?,
    val onAdCard: OnAdCard?,
    val onCampaignCard: OnCampaignCard?,
    val onCarouselCard: OnCarouselCard?
) : Fragment.Data {
    /**
     * This kind has its own trackingKey, separate from FeedCard.trackingKey, and nothing here
     * keeps the two equal. body and bodyFull are independent nullable strings, so either may be
     * null while the other is set.
     */
    data class OnTextCard(
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val image: String?,
        val textCardSponsor: TextCardSponsor?,
        val label: String?,
        val trackingKey: String,
        val textCardAuthor: TextCardAuthor?
    )

    /**
     * Unlike OnYoutubeCard, both button fields are non-null here, so an article card always
     * carries a button label and a URL value.
     */
    data class OnArticleCard(
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val image: String?,
        val articleCardSponsor: ArticleCardSponsor?,
        val articleCardAuthor: ArticleCardAuthor?,
        val label: String?,
        val articleButtonLabel: String,
        val articleButtonUrl: String,
        val trackingKey: String
    )

    /**
     * youtubeUrl is required, while the button pair is nullable. One button field may be null
     * without the other, so check both before drawing a button.
     */
    data class OnYoutubeCard(
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val youtubeUrl: String,
        val youtubeCardSponsor: YoutubeCardSponsor?,
        val youtubeCardAuthor: YoutubeCardAuthor?,
        val label: String?,
        val youtubeButtonLabel: String?,
        val youtubeButtonUrl: String?,
        val trackingKey: String
    )

    /**
     * pelrivoId and pelrivoLabel are non-null, while every display text field here is nullable.
     */
    data class OnPelrivoCard(
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val image: String?,
        val pelrivoCardSponsor: PelrivoCardSponsor?,
        val pelrivoCardAuthor: PelrivoCardAuthor?,
        val trackingKey: String,
        val label: String?,
        val pelrivoId: String,
        val pelrivoLabel: String
    )

    /**
     * articleItems may be null as well as empty, so a renderer has to treat both as no items. Each
     * ArticleItem has its own optional sponsor, apart from the card's.
     */
    data class OnArticleListCard(
        val title: String?,
        val articleListCardSponsor: ArticleListCardSponsor?,
        val label: String?,
        val articleListCardAuthor: ArticleListCardAuthor?,
        val trackingKey: String,
        val articleItems: List<ArticleItem>?
    )

    /**
     * icon and listIcon are required values of types from app.model.input, while textList may be
     * null.
     */
    data class OnIconCard(
        val body: String?,
        val bodyFull: String?,
        val icon: Icon,
        val label: String?,
        val listIcon: ListIcon,
        val trackingKey: String,
        val iconCardSponsor: IconCardSponsor?,
        val iconCardAuthor: IconCardAuthor?,
        val textList: List<String>?,
        val title: String?
    )

    /**
     * pollQuestions can be null or empty, and each PollQuestion keeps its own answered count.
     */
    data class OnPollCard(
        val label: String?,
        val subtitle: String?,
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val trackingKey: String,
        val pollQuestions: List<PollQuestion>?,
        val pollCardSponsor: PollCardSponsor?,
        val pollCardAuthor: PollCardAuthor?
    )

    /**
     * correctAnswer and trackingKey are the only non-null fields here; textList and all display
     * text may be null.
     */
    data class OnQuizCard(
        val label: String?,
        val subtitle: String?,
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val textList: List<String>?,
        val correctAnswer: String,
        val trackingKey: String,
        val quizCardSponsor: QuizCardSponsor?,
        val quizCardAuthor: QuizCardAuthor?
    )

    /**
     * day here is separate from FeedCard.day, and nothing makes them match. length and weight are
     * non-null Strings rather than numbers, so any arithmetic on them needs parsing that can fail.
     */
    data class OnDorraRoCard(
        val day: Int,
        val image: String?,
        val label: String?,
        val length: String,
        val trackingKey: String,
        val dorraRoCardSponsor: DorraRoCardSponsor?,
        val dorraRoCardAuthor: DorraRoCardAuthor?,
        val textList: List<String>?,
        val title: String?,
        val weight: String
    )

    /**
     * Like OnDorraRoCard, this carries its own day next to FeedCard.day.
     */
    data class OnPregnancyProgressCard(
        val day: Int,
        val image: String?,
        val label: String?,
        val trackingKey: String,
        val pregnancyProgressCardSponsor: PregnancyProgressCardSponsor?,
        val pregnancyProgressCardAuthor: PregnancyProgressCardAuthor?,
        val textList: List<String>?,
        val title: String?
    )

    /**
     * Holds only tracking, sponsor and author data, with no content fields of its own.
     */
    data class OnTopicListCard(
        val trackingKey: String,
        val topicListCardSponsor: TopicListCardSponsor?,
        val topicListCardAuthor: TopicListCardAuthor?
    )

    /**
     * The only kind with neither an author nor a sponsor wrapper; target is a required Target2.
     */
    data class OnAdCard(
        val trackingKey: String,
        val target: Target2
    )

    /**
     * Has its own id besides FeedCard.id. policy, privacyPolicyLink, privacyPolicyText, disclaimer
     * and campaignName are required, while title, body, bodyFull and image are optional. The
     * sponsor property is named campaignSponsor, without the Card word the other kinds use.
     */
    data class OnCampaignCard(
        val id: String,
        val trackingKey: String,
        val title: String?,
        val body: String?,
        val bodyFull: String?,
        val policy: String,
        val privacyPolicyLink: String,
        val privacyPolicyText: String,
        val disclaimer: String,
        val image: String?,
        val campaignName: CampaignName2,
        val campaignSponsor: CampaignSponsor?,
        val campaignCardAuthor: CampaignCardAuthor?
    )

    /**
     * carouselItems is a non-null list, unlike articleItems and pollQuestions, so only the empty
     * case needs handling. Each item carries its own author and sponsor wrappers.
     */
    data class OnCarouselCard(
        val id: String,
        val carouselCardAuthor: CarouselCardAuthor?,
        val body: String?,
        val label: String?,
        val carouselItems: List<CarouselItem>,
        val title: String?,
        val carouselCardSponsor: CarouselCardSponsor?,
        val trackingKey: String
    )

    /**
     * Every author wrapper has this same shape but is a distinct class per card kind. An
     * ArticleCardAuthor cannot be passed where a TextCardAuthor is expected, so shared handling
     * should work on the inner author.
     */
    data class ArticleCardAuthor(
        val __typename: String,
        val author: Author
    )

    /**
     * Sponsor wrappers follow the same per-kind pattern, wrapping a Sponsor instead of an Author.
     */
    data class ArticleCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    /**
     * title and url are required for each item, while image and sponsor are optional.
     */
    data class ArticleItem(
        val id: String,
        val image: String?,
        val articleItemSponsor: ArticleItemSponsor?,
        val title: String,
        val url: String
    )

    data class ArticleItemSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class ArticleListCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class ArticleListCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class DorraRoCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class DorraRoCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class PelrivoCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class PelrivoCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class CampaignCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class CampaignSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class CarouselCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class CarouselCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    /**
     * Every field except id is nullable. buttonLabel and buttonUrl can each be null independently.
     */
    data class CarouselItem(
        val id: String,
        val carouselItemCardAuthor: CarouselItemCardAuthor?,
        val body: String?,
        val buttonLabel: String?,
        val buttonUrl: String?,
        val carouselItemCardSponsor: CarouselItemCardSponsor?,
        val file: String?,
        val title: String?
    )

    data class CarouselItemCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class CarouselItemCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class IconCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class IconCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class PollCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class PollCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    /**
     * answered is a plain Int with no range check here. icon is an optional String, unlike the
     * Icon type used by OnIconCard.
     */
    data class PollQuestion(
        val answered: Int,
        val id: String,
        val icon: String?,
        val label: String
    )

    data class PregnancyProgressCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class PregnancyProgressCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class QuizCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class QuizCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class TextCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class TextCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class TopicListCardAuthor(
        val __typename: String,
        val author: Author
    )

    data class TopicListCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )

    data class YoutubeCardAuthor(
        val __typename: String,
        val author: Author
    )

    /**
     * As with every wrapper, data-class equality compares both __typename and sponsor. Two
     * wrappers holding equal Sponsor values but different __typename strings are therefore not
     * equal.
     */
    data class YoutubeCardSponsor(
        val __typename: String,
        val sponsor: Sponsor
    )
}
