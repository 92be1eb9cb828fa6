/*
 * Builds Apollo compiled selections for the deleteMember mutation, with one argument bound to the
 * deleteMember variable and a single nullable status field selected from the result.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteMemberType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteMemberMutation {
  public val status: List<CompiledSelection>

  public val deleteMember: List<CompiledSelection>

  init {
    // Shared by status and deleteMember, so editing it changes both.
    val selections = listOf(
      CompiledField.Builder(
        name = "status",
        type = StatusType.type,
      ).build()
    )

    status = selections

    deleteMember = listOf(
      CompiledField.Builder(
        name = "deleteMember",
        type = MutatedDeleteMemberType.type,
      ).arguments(listOf(CompiledArgument("deleteMember", CompiledVariable("deleteMember"))))
        .selections(selections)
        .build()
    )
  }
}
