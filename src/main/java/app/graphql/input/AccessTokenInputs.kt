/*
 * Holds prebuilt Apollo selection lists, where the accessToken field carries an argument list and
 * selects the fields in valueArgs beneath it.
 */
package app.graphql.input

import T.u_2
import androidx.collection.a_2
import androidx.compose.runtime.internal.StabilityInferred
import app.compose.runtime.AppForegroundHandler
import app.model.input.AccessTokenType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selections для AccessTokenType
 */
@StabilityInferred(parameters = 0)
object AccessTokenInputs {

  val valueArgs: List<CompiledSelection> = listOf(
    CompiledField("value", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Positionally the arguments are name, type, no alias, no conditions, arguments, then
   * sub-selections, so valueArgs must already be set, which declaring it first guarantees.
   */
  val accessTokenArgs: List<CompiledSelection> = listOf(
    CompiledField(
        "accessToken",
        AccessTokenType.type,
        null,
        emptyList(),
        a_2.c("accessToken", AppForegroundHandler.newRecord(AccessTokenType.type, "type", "accessTokenInput")),
        valueArgs
    )
  )
}
