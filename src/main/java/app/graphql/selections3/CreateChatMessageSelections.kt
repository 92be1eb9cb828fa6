/*
 * Builds createChatMessageField, one createChatMessage entry whose nested list holds only a status
 * entry of MutationStatus type.
 */
package app.graphql.selections3

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.MutatedCreateChatMessageOperation
import app.model.input.MutationStatus

@StabilityInferred(parameters = 0)
object CreateChatMessageSelections {
  /**
   * Declared before createChatMessageField, which reads it during initialization.
   */
  public val statusSelections: List<T.y_2> = listOf(
    T.s_2("status", T.u_2.b(MutationStatus.type), null, emptyList(), emptyList(), emptyList())
,
  )

  /**
   * The field name is createChatMessage, while the inner T.z_2 call is given chatMessage.
   */
  public val createChatMessageField: List<T.y_2> =
      listOf(T.s_2("createChatMessage", MutatedCreateChatMessageOperation.type, null,
      emptyList(), androidx.collection.a_2.c("createChatMessage", T.z_2("chatMessage")),
      statusSelections)
,
      )
}
