/*
 * Defines selections for a list of feed headers. Each header is read as __typename plus
 * PregnancyWeekFragments.pregnantHeaderSelections, declared for the ChildFeedHeader and
 * PregnantFeedHeader types under FeedHeaderEntity.
 */
package app.graphql.selections2

import T.s_2
import T.y_2
import T.z_2
import androidx.collection.a_2
import app.feed.card.PregnancyWeekFragments
import app.model.input.FeedHeaderEntityType
import app.model.input.StringType
import builders.FragmentSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FeedHeadersQuery {
    /**
     * Built the same way as MyFeedHeaderQuery.feedHeaderSelections but kept separately, so a
     * change to one needs the same change in the other.
     */
    val feedHeadersSelections: List<y_2> =
        listOf(
            s_2(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection.create(
                PregnancyWeekFragments.pregnantHeaderSelections,
                "selections",
                "FeedHeaderEntity",
                listOf("ChildFeedHeader", "PregnantFeedHeader"),
                PregnancyWeekFragments.pregnantHeaderSelections
            ),
        )


    /**
     * Typed as a list of FeedHeaderEntityType, with "listFeedHeaders" given to a_2.c both as the
     * name and inside z_2.
     */
    val feedHeadersField: List<y_2> = listOf(
        s_2(
            "feedHeaders",
            FeedHeaderEntityType.type.list(),
            null,
            emptyList(),
            a_2.c("listFeedHeaders", z_2("listFeedHeaders")),
            feedHeadersSelections),
    )

}
