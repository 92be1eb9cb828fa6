/*
 * Holds one shared Apollo ObjectType named ChatConversationAnyUnread, with both trailing lists
 * empty.
 */
package app.model.input

object ChatConversationAnyUnreadType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("ChatConversationAnyUnread", emptyList(), emptyList())
}
