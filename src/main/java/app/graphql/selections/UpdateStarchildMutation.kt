/*
 * Shapes the updateStarchild mutation as compiled selections. The updateStarchild argument is
 * filled from the input variable, and the result yields a nullable child of which only the
 * non-null id is selected.
 */
package app.graphql.selections

import app.model.input.ChildEntityType
import app.model.input.IdType
import app.model.input.MutatedUpdateStarchildType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateStarchildMutation {
  public val id: List<CompiledSelection>

  public val child: List<CompiledSelection>

  public val updateStarchild: List<CompiledSelection>

  init {
    // The innermost list comes first: child embeds id and updateStarchild embeds child, so this
    // order is required for each val to be assigned before use.
    id = listOf(
        CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build()
      )

    child = listOf(
      CompiledField.Builder(
        name = "child",
        type = ChildEntityType.type,
      ).selections(id)
        .build()
    )

    updateStarchild = listOf(
      CompiledField.Builder(
        name = "updateStarchild",
        type = MutatedUpdateStarchildType.type,
      ).arguments(listOf(CompiledArgument("updateStarchild", CompiledVariable("input"))))
        .selections(child)
        .build()
    )
  }
}
