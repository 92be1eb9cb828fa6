/*
 * Defines chatConversationField, a one-entry list whose nested list is conversationSelections.
 * That list pairs a __typename string entry with the ChatThreadFields.threadFields list under the
 * ChatConversationEntity name.
 */
package app.graphql.selections3

import androidx.compose.runtime.internal.StabilityInferred
import app.feed.card.ChatThreadFields
import app.model.input.ChatConversationEntityType
import app.model.input.StringType

@StabilityInferred(parameters = 0)
object ChatConversationSelections {
  /**
   * This must stay above chatConversationField: object properties initialize in declaration order,
   * and that list reads this one.
   */
  public val conversationSelections: List<T.y_2> = listOf(
    T.s_2("__typename", T.u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
,
   T.t_2("ChatConversationEntity", listOf("ChatConversationEntity"),
        ChatThreadFields.threadFields)
,
  )

  /**
   * The single outer entry is named chatConversation, with ChatConversationEntityType.type, and
   * nests conversationSelections.
   */
  public val chatConversationField: List<T.y_2> =
      listOf(T.s_2("chatConversation", ChatConversationEntityType.type, null, emptyList(),
      androidx.collection.a_2.c("chatConversation", T.z_2("chatConversation")),
      conversationSelections)
,
      )
}
