/*
 * Shapes the deleteTopic mutation as compiled selections, passing the id variable as the id
 * argument and selecting only a nullable status.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteTopicType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteTopicMutation {
  public val status: List<CompiledSelection>

  public val deleteTopic: List<CompiledSelection>

  init {
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = StatusType.type,
      ).build()
    )

    status = selections

    // Reuses the local selections list, so status and this field's child selection stay identical.
    deleteTopic = listOf(
      CompiledField.Builder(
        name = "deleteTopic",
        type = MutatedDeleteTopicType.type,
      ).arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
        .selections(selections)
        .build()
    )
  }
}
