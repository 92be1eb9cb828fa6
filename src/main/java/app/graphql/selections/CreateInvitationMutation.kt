/*
 * Builds the compiled selection tree for an invitation lookup keyed by the id variable. The
 * top-level field is named invitation, although the property is createInvitation. It selects a
 * non-null status and a nested invitation object whose five fields are all non-null. The three
 * lists depend on each other innermost first, so the init block must assign them in that order,
 * because Kotlin rejects reading a val before its assignment.
 */
package app.graphql.selections

import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.InvitationStatusEnum
import app.model.input.InvitationType
import app.model.input.QueriedInvitationType
import app.model.input.ShareTypeEnum
import app.model.input.StringType
import app.model.input.UseTypeEnum
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateInvitationMutation {
  public val invitationFields: List<CompiledSelection>

  public val invitationStatusFields: List<CompiledSelection>

  public val createInvitation: List<CompiledSelection>

  init {
    // Capacity 5 is only a size hint and matches the five fields added. Each field is wrapped in
    // notNull, so the schema type says none of them is ever null.
    invitationFields = buildList<CompiledSelection>(5) {
        add(CompiledField.Builder(
          name = "userId",
          type = IdType.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "useType",
          type = UseTypeEnum.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "shareUrl",
          type = StringType.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "expiresAt",
          type = DateTimeScalarType.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "type",
          type = ShareTypeEnum.type.notNull(),
        ).build())
      }
    // The nested invitation object is nullable, while status is non-null.
    invitationStatusFields = buildList<CompiledSelection>(3) {
        add(CompiledField.Builder(
          name = "invitation",
          type = InvitationType.type,
        ).selections(invitationFields)
          .build())
        add(CompiledField.Builder(
          name = "status",
          type = InvitationStatusEnum.type.notNull(),
        ).build())
      }

    createInvitation = listOf(
      CompiledField.Builder(
        name = "invitation",
        type = QueriedInvitationType.type,
      ).arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
        .selections(invitationStatusFields)
        .build()
    )
  }
}
