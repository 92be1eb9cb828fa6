/*
 * Defines selections for fetching one feed header. feedHeader is typed FeedHeaderEntityType and
 * nests headerSelections, which pair __typename with AdFragments.adSelections for the
 * ChildFeedHeader and PregnantFeedHeader types.
 */
package app.graphql.selections2

import T.s_2
import T.y_2
import T.z_2
import androidx.collection.a_2
import app.feed.card.AdFragments
import app.model.input.FeedHeaderEntityType
import app.model.input.StringType
import builders.FragmentSelection
import com.apollographql.apollo3.api.notNull

object FeedHeaderQuery {
    /**
     * FragmentSelection.create receives AdFragments.adSelections as both its first and its last
     * argument.
     */
    val headerSelections: List<y_2> =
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
                AdFragments.adSelections,
                "selections",
                "FeedHeaderEntity",
                listOf("ChildFeedHeader", "PregnantFeedHeader"),
                AdFragments.adSelections
            ),
        )


    /**
     * The field type is nullable and not a list; "id" is given to a_2.c both as the name and
     * inside z_2.
     */
    val feedHeader: List<y_2> = listOf(
        s_2(
            "feedHeader",
            FeedHeaderEntityType.type,
            null,
            emptyList(),
            a_2.c("id", z_2("id")),
            headerSelections),
    )

}
