/*
 * Builds an updateUser mutation that reads back the user's locale. updateUser takes one argument
 * from the updateUser variable and selects a nullable user with a non-null id and locale.
 * UpdateUserNameMutation builds the same mutation field with a username selection instead.
 */
package app.graphql.selections

import app.model.input.CurrentUserType
import app.model.input.IdType
import app.model.input.MutatedUpdateUserType
import app.model.input.UserLocale
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateUserLocaleMutation {
  public val userFields: List<CompiledSelection>

  public val user: List<CompiledSelection>

  public val updateUser: List<CompiledSelection>

  init {
    // Both fields are notNull, and capacity 2 matches the count.
    userFields = buildList<CompiledSelection>(2) {
        add(CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "locale",
          type = UserLocale.type.notNull(),
        ).build())
      }
    user = listOf(
      CompiledField.Builder(
        name = "user",
        type = CurrentUserType.type,
      ).selections(userFields)
        .build()
    )

    // Assigned last because it embeds user.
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
