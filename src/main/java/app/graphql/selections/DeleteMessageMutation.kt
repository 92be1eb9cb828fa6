/*
 * Shapes the deleteMessage mutation as compiled selections. The message is identified by an id
 * argument taken from the id variable, and only a nullable status comes back.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteMessageType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteMessageMutation {
  public val status: List<CompiledSelection>

  public val deleteMessage: List<CompiledSelection>

  init {
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = StatusType.type,
      ).build()
    )

    status = selections

    // Assigned after status so that it can embed the same local list.
    deleteMessage = listOf(
      CompiledField.Builder(
        name = "deleteMessage",
        type = MutatedDeleteMessageType.type,
      ).arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
        .selections(selections)
        .build()
    )
  }
}
