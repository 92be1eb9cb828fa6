/*
 * Builds the selection for the me query, which reads the current user's __typename plus a fragment
 * carrying the children selections. currentUserFields must be assigned before meSelections in
 * init, since the me field embeds it as its sub-selection.
 */
package app.graphql.diary

import app.feed.card.ChildrenSelections_childrenSelections
import fragments.FragmentSelection
import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes
import app.model.input.CurrentUserType
import app.model.input.StringType

object CurrentUserSelections {

    val currentUserFields: List<CompiledSelection>

    val meSelections: List<CompiledSelection>

    init {
        // The fragment applies only to the CurrentUser type, and the same children selection list
        // is passed as both its first and last argument.
        currentUserFields = listOf(
            CompiledField(
                "__typename",
                SchemaTypes.nonNull(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            FragmentSelection.create(
                ChildrenSelections_childrenSelections,
                "selections",
                "CurrentUser",
                listOf("CurrentUser"),
                ChildrenSelections_childrenSelections
            )
        )

        meSelections = listOf(
            CompiledField("me", CurrentUserType.type, null, emptyList(), emptyList(), currentUserFields)
        )
    }

}
