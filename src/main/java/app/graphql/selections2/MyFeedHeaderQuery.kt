/*
 * Defines selections for the single myFeedHeader field. It nests __typename and
 * PregnancyWeekFragments.pregnantHeaderSelections for ChildFeedHeader and PregnantFeedHeader, the
 * same shape that FeedHeadersQuery uses for its list.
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
import com.apollographql.apollo3.api.notNull

object MyFeedHeaderQuery {
    /**
     * Kept in step with FeedHeadersQuery.feedHeadersSelections; the two lists are identical but
     * built separately.
     */
    val feedHeaderSelections: List<y_2> =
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
     * A nullable FeedHeaderEntityType rather than a list; "childId" is given to a_2.c both as the
     * name and inside z_2.
     */
    val myFeedHeaderField: List<y_2> = listOf(
        s_2(
            "myFeedHeader",
            FeedHeaderEntityType.type,
            null,
            emptyList(),
            a_2.c("childId", z_2("childId")),
            feedHeaderSelections),
    )

}
