/*
 * Exposes one shared T_2 value named "MutatedLastSeenChatConversation", built with empty lists.
 */
package app.model.input

import T.T_2

object MutatedLastSeenChatConversationType {
    val type = T_2("MutatedLastSeenChatConversation", emptyList(), emptyList())
}
