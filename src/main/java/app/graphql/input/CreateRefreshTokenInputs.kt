/*
 * Holds prebuilt Apollo selection lists: createRefreshToken takes no arguments and selects only
 * the value field from valueArgs.
 */
package app.graphql.input

import T.u_2
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.RefreshTokenType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selections для RefreshTokenType
 */
@StabilityInferred(parameters = 0)
object CreateRefreshTokenInputs {

  val valueArgs: List<CompiledSelection> = listOf(
    CompiledField("value", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * valueArgs is declared above, so it is already initialised when this list is built; reordering
   * would pass null here.
   */
  val createRefreshTokenArgs: List<CompiledSelection> = listOf(
    CompiledField("createRefreshToken", RefreshTokenType.type, null, emptyList(), emptyList(), valueArgs)
  )
}
