package app.model.input

/**
 * The object name minus Type gives "ChatConversationAnyUnread"; both lists are empty.
 */
object ChatConversationAnyUnreadType {
  val type: T.ObjectType = T.ObjectType("ChatConversationAnyUnread", emptyList(), emptyList())
}
