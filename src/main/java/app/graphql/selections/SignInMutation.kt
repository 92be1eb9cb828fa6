/*
 * Shapes the signIn mutation as compiled selections. signIn takes one argument from the signIn
 * variable, and the only data selected is the non-null value string inside a nullable
 * refreshToken.
 */
package app.graphql.selections

import app.model.input.MutatedSignInType
import app.model.input.RefreshTokenType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SignInMutation {
  public val value: List<CompiledSelection>

  public val refreshToken: List<CompiledSelection>

  public val signIn: List<CompiledSelection>

  init {
    // Assigned first because refreshToken embeds value and signIn embeds refreshToken.
    value = listOf(
        CompiledField.Builder(
          name = "value",
          type = StringType.type.notNull(),
        ).build()
      )

    refreshToken = listOf(
      CompiledField.Builder(
        name = "refreshToken",
        type = RefreshTokenType.type,
      ).selections(value)
        .build()
    )

    // Nothing else from the sign-in result is selected, so any other result field is absent from
    // this shape.
    signIn = listOf(
      CompiledField.Builder(
        name = "signIn",
        type = MutatedSignInType.type,
      ).arguments(listOf(CompiledArgument("signIn", CompiledVariable("signIn"))))
        .selections(refreshToken)
        .build()
    )
  }
}
