/*
 * Shapes the deleteUnborn mutation as compiled selections. The id variable fills the id argument,
 * and the result is reduced to a nullable status.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteUnbornType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteUnbornMutation {
  public val status: List<CompiledSelection>

  public val deleteUnborn: List<CompiledSelection>

  init {
    // Kept as a local and then published as status, so the public list and the nested selection
    // are the same object.
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = StatusType.type,
      ).build()
    )

    status = selections

    deleteUnborn = listOf(
      CompiledField.Builder(
        name = "deleteUnborn",
        type = MutatedDeleteUnbornType.type,
      ).arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
        .selections(selections)
        .build()
    )
  }
}
