/*
 * Builds chatMessageAddedSelections in three nested layers. The outer chatMessageAdded entry holds
 * chatMessageSelections, which lists __typename, id, userId and insertedAt and nests
 * contentSelections under the ChatMessage name. Each list is declared before the one that reads
 * it.
 */
package app.graphql.selections3

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ChatMessageEntityType
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.StringType

@StabilityInferred(parameters = 0)
object ChatMessageAddedSelections {
  /**
   * contentSelections holds the single content string entry. It is declared first because
   * chatMessageSelections reads it during initialization.
   */
  public val contentSelections: List<T.y_2> = listOf(
    T.s_2("content", T.u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
,
  )

  /**
   * Holds id and userId with the Id type and insertedAt with the DateTime scalar. The content
   * entry is reached only through the ChatMessage type name.
   */
  public val chatMessageSelections: List<T.y_2> = listOf(
    T.s_2("__typename", T.u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
, T.s_2("id", T.u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
, T.s_2("userId", T.u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
,
    T.s_2("insertedAt", T.u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(),
        emptyList())
, T.t_2("ChatMessage", listOf("ChatMessage"), contentSelections)
,
  )

  /**
   * The outer entry uses ChatMessageEntityType.entity directly, unlike the list-wrapped form used
   * for chatMessages.
   */
  public val chatMessageAddedSelections: List<T.y_2> =
      listOf(T.s_2("chatMessageAdded", ChatMessageEntityType.entity, null, emptyList(),
      androidx.collection.a_2.c("chatMessageAdded", T.z_2("chatMessageAdded")),
      chatMessageSelections)
,
      )
}
