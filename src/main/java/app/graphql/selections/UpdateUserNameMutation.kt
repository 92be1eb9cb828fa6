/*
 * Builds an updateUser mutation that reads back the user's name. updateUser takes one argument
 * from the updateUser variable and selects a nullable user with id and username.
 */
package app.graphql.selections

import app.model.input.CurrentUserType
import app.model.input.IdType
import app.model.input.MutatedUpdateUserType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateUserNameMutation {
  public val userFields: List<CompiledSelection>

  public val user: List<CompiledSelection>

  public val updateUser: List<CompiledSelection>

  init {
    // id is notNull, while username has no notNull wrapper, so a null username fits this shape.
    userFields = buildList<CompiledSelection>(2) {
        add(CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "username",
          type = StringType.type,
        ).build())
      }
    // Built after userFields, which it embeds, and before updateUser, which embeds it.
    user = listOf(
      CompiledField.Builder(
        name = "user",
        type = CurrentUserType.type,
      ).selections(userFields)
        .build()
    )

    updateUser = listOf(
      CompiledField.Builder(
        name = "updateUser",
        type = MutatedUpdateUserType.type,
      ).arguments(listOf(CompiledArgument("updateUser", CompiledVariable("updateUser"))))
        .selections(user)
        .build()
    )
  }
}
