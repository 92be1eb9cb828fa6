/*
 * Builds two lists of s_2 entries once, when the object initialises. cardEntitySelections combines
 * __typename with an o_2.a entry whose fourteen card type names match CardFragmentSelections, so a
 * new card type must be added to both lists. cardsFeedFields nests cardEntitySelections inside a
 * single cardsFeed entry.
 */
package app.graphql3

import R2.o_2
import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.feed.card.CardFragments
import app.model.input.CardEntityType
import app.model.input.StringType

object CardsFeedSelections
{
    val cardEntitySelections: List<y_2>
    val cardsFeedFields: List<y_2>

    init {
        cardEntitySelections = listOf(
            s_2("__typename", u_2.b(StringType.type), null,
                emptyList(), emptyList(), emptyList()),
            o_2.a(
                CardFragments.cardTypePossibleTypes, "selections", "CardEntity",
                listOf("AdCard", "ArticleCard", "ArticleListCard", "DorraRoCard", "PelrivoCard",
                    "CampaignCard", "CarouselCard", "IconCard", "PollCard", "PregnancyProgressCard",
                    "QuizCard", "TextCard", "TopicListCard", "YoutubeCard"),
                CardFragments.cardTypePossibleTypes)
        )

        // Unlike the card field, cardsFeed wraps CardEntityType.type in u_2.a and pairs
        // "listCards" with z_2("input").
        cardsFeedFields = listOf(
            s_2("cardsFeed", u_2.a(CardEntityType.type), null,
                emptyList(),
                androidx.collection.a_2.c("listCards", z_2("input")),
                cardEntitySelections)
        )
    }
}
