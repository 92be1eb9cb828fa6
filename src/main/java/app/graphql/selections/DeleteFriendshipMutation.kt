/*
 * Selects only a status of StatusType from the deleteFriendship mutation; it is nullable because
 * no notNull wrapper is applied. The deleteFriendship argument is read from the input variable.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteFriendshipType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteFriendshipMutation {
  public val status: List<CompiledSelection>

  public val deleteFriendship: List<CompiledSelection>

  init {
    // Built as a local so that status and the mutation field share one list.
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = StatusType.type,
      ).build()
    )

    status = selections

    deleteFriendship = listOf(
      CompiledField.Builder(
        name = "deleteFriendship",
        type = MutatedDeleteFriendshipType.type,
      ).arguments(listOf(CompiledArgument("deleteFriendship", CompiledVariable("input"))))
        .selections(selections)
        .build()
    )
  }
}
