/*
 * Selects an entity's children list, resolving each child through a ChildEntity fragment.
 * childrenSelections must stay above childrenListSelections, because the latter embeds it while
 * the object initializes its properties in order.
 */
package app.feed.card

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.model.input.ChildEntityType
import app.model.input.StringType

@StabilityInferred(parameters = 0)
object ChildrenFragments {
    /**
     * __typename is selected so the ChildEntity fragment can be matched against Child, Starchild
     * or Unborn. A child whose typename is outside those three gets only __typename.
     */
    val childrenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChildEntity",
            possibleTypes = listOf("Child", "Starchild", "Unborn")
        ).selections(
            ChildProfileSelections_childrenUnionSelections
        ).build()
    )
    /**
     * children is a nullable list with non-null entries, because notNull() is applied to the
     * element type before list() wraps it.
     */
    val childrenListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "children",
            type = ChildEntityType.type.notNull().list()
        )
            .selections(childrenSelections)
            .build()
    )
}
