/*
 * Shapes the createMember mutation's response as Apollo compiled selections. createMember takes
 * one argument bound to the createMember variable and selects a nullable member object, of which
 * only the non-null id is requested.
 */
package app.graphql.selections

import app.model.input.IdType
import app.model.input.MemberType
import app.model.input.MutatedCreateMemberType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateMemberMutation {
  public val id: List<CompiledSelection>

  public val member: List<CompiledSelection>

  public val createMember: List<CompiledSelection>

  /**
   * Order matters: member embeds id and createMember embeds member, so moving an assignment up
   * would read an unassigned val, which Kotlin rejects at compile time.
   */
  init {
    id = listOf(
        CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build()
      )

    member = listOf(
      CompiledField.Builder(
        name = "member",
        type = MemberType.type,
      ).selections(id)
        .build()
    )

    createMember = listOf(
      CompiledField.Builder(
        name = "createMember",
        type = MutatedCreateMemberType.type,
      ).arguments(listOf(CompiledArgument("createMember", CompiledVariable("createMember"))))
        .selections(member)
        .build()
    )
  }
}
