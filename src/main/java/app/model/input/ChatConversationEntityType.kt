/*
 * Exposes one shared T_2 value named "ChatConversationEntity", built with two empty lists.
 */
package app.model.input

import T.T_2

object ChatConversationEntityType {
    val type = T_2("ChatConversationEntity", emptyList(), emptyList())
}
