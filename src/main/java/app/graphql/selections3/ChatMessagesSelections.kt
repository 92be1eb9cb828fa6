/*
 * Builds chatMessagesField: an outer chatMessages entry whose nested list holds __typename, id,
 * insertedAt and userId and places content under the ChatMessage name. The layers are declared
 * innermost first so each reference is already set.
 */
package app.graphql.selections3

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ChatMessageEntityType
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.StringType

@StabilityInferred(parameters = 0)
object ChatMessagesSelections {
  public val contentSelections: List<T.y_2> = listOf(
    T.s_2("content", T.u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
,
  )

  /**
   * These are the same fields as in ChatMessageAddedSelections, but userId comes after insertedAt.
   */
  public val chatMessageSelections: List<T.y_2> = listOf(
    T.s_2("__typename", T.u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
, T.s_2("id", T.u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
,
    T.s_2("insertedAt", T.u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(),
        emptyList())
, T.s_2("userId", T.u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
,
    T.t_2("ChatMessage", listOf("ChatMessage"), contentSelections)
,
  )

  /**
   * The entity type is wrapped in T.u_2.a, and the strings beside the field name are
   * listChatMessages rather than chatMessages.
   */
  public val chatMessagesField: List<T.y_2> =
      listOf(T.s_2("chatMessages", T.u_2.a(ChatMessageEntityType.entity), null, emptyList(),
      androidx.collection.a_2.c("listChatMessages", T.z_2("listChatMessages")),
      chatMessageSelections)
,
      )
}
