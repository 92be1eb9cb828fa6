/*
 * Builds two lists of s_2 entries once, when the object initialises. cardSelections combines a
 * __typename field with an o_2.a entry that lists fourteen card type names under "CardEntity".
 * cardFields nests cardSelections inside a single card field, so init must assign them in that
 * order.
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

object CardFragmentSelections
{
    val cardSelections: List<y_2>
    val cardFields: List<y_2>

    init {
        cardSelections = listOf(
            s_2("__typename", u_2.b(StringType.type), null,
                emptyList(), emptyList(), emptyList()),
            o_2.a(
                CardFragments.cardTypePossibleTypes, "selections", "CardEntity",
                listOf("AdCard", "ArticleCard", "ArticleListCard", "DorraRoCard", "PelrivoCard",
                    "CampaignCard", "CarouselCard", "IconCard", "PollCard", "PregnancyProgressCard",
                    "QuizCard", "TextCard", "TopicListCard", "YoutubeCard"),
                CardFragments.cardTypePossibleTypes)
        )

        // Card passes a_2.c("id", z_2("id")) and uses CardEntityType.type unwrapped.
        cardFields = listOf(
            s_2("card", CardEntityType.type, null,
                emptyList(),
                androidx.collection.a_2.c("id", z_2("id")),
                cardSelections)
        )
    }
}
