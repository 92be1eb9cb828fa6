/*
 * Builds two lists of s_2 entries once, when the object initialises. currentUserSelections pairs
 * __typename with an o_2.a entry that applies ChildrenSelections_childrenSelections to
 * "CurrentUser". meFields nests that list in a me entry.
 */
package app.graphql3

import R2.o_2
import T.s_2
import T.u_2
import T.y_2
import app.feed.card.ChildrenSelections_childrenSelections
import app.model.input.CurrentUserType
import app.model.input.StringType

object CurrentUserSelections
{
    val currentUserSelections: List<y_2>
    val meFields: List<y_2>

    init {
        currentUserSelections = listOf(
            s_2("__typename", u_2.b(StringType.type), null,
                emptyList(), emptyList(), emptyList()),
            o_2.a(
                ChildrenSelections_childrenSelections, "selections", "CurrentUser",
                listOf("CurrentUser"),
                ChildrenSelections_childrenSelections)
        )

        // Me passes empty lists for both middle arguments, so only the nested selections vary.
        meFields = listOf(
            s_2("me", CurrentUserType.type, null,
                emptyList(), emptyList(), currentUserSelections)
        )
    }
}
