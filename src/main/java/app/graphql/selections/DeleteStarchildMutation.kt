/*
 * Shapes the deleteStarchild mutation as compiled selections, with an id argument drawn from the
 * id variable and only a nullable status field in the result.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteStarchildType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteStarchildMutation {
  public val status: List<CompiledSelection>

  public val deleteStarchild: List<CompiledSelection>

  init {
    // One list instance serves both as status and as the child selection of deleteStarchild.
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = StatusType.type,
      ).build()
    )

    status = selections

    deleteStarchild = listOf(
      CompiledField.Builder(
        name = "deleteStarchild",
        type = MutatedDeleteStarchildType.type,
      ).arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
        .selections(selections)
        .build()
    )
  }
}
