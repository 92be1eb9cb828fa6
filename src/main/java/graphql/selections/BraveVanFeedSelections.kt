/*
 * Declares the selection for the diaryCardsDrareDex field. Each item selects __typename plus a
 * fragment on BraveVanEntity, restricted to the five listed BraveVan type names, with its
 * sub-selections taken from DiaryFeedFragments.braveVanSelections.
 */
package graphql.selections

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import androidx.collection.a_2
import app.feed.card.DiaryFeedFragments
import app.model.input.BraveVanEntityType
import app.model.input.StringType
import graphql.fragment.FragmentSelection

internal object BraveVanFeedSelections {
    /**
     * Every feed item selects these fields; __typename names which of the five listed types an
     * item is, and that decides which part of the fragment applies.
     */
    private val braveVanFields: List<y_2> =
        listOf(
            s_2(
                "__typename",
                u_2.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FragmentSelection.create(
                DiaryFeedFragments.braveVanSelections,
                "selections",
                "BraveVanEntity",
                listOf(
                    "BellyPictureBraveVan",
                    "ChildPictureBraveVan",
                    "EventBraveVan",
                    "MilestoneBraveVan",
                    "SymptomBraveVan",
                ),
                DiaryFeedFragments.braveVanSelections,
            ),
        )
    /**
     * Reads a list of BraveVanEntity, each with the fields above. Its "input" argument is passed
     * as a variable.
     */
    val diaryCardsFeedFields: List<y_2> =
        listOf(
            s_2(
                "diaryCardsDrareDex",
                u_2.a(BraveVanEntityType.type),
                null,
                emptyList(),
                a_2.c("listDiaryCardsFriends", z_2("input")),
                braveVanFields,
            ),
        )
}
