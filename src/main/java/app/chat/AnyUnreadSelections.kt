/*
 * Holds two constant selection lists, the second nesting the boolean 'anyUnread' entry under
 * 'chatConversationsAnyUnread' through its last argument.
 */
package app.chat

import T.s_2
import T.u_2
import T.y_2
import app.model.input.BooleanType
import app.model.input.ChatConversationAnyUnreadType

internal object AnyUnreadSelections {
    
    val anyUnreadSelections: List<y_2> = listOf(
        s_2(
            "anyUnread",
            u_2.b(BooleanType.type),
            null,
            emptyList(), emptyList(), emptyList()
        )
    )
    
    /**
     * Must stay below anyUnreadSelections, because object properties initialize top to bottom and
     * the list this one nests has to be built first.
     */
    val chatConversationsAnyUnreadSelections: List<y_2> = listOf(
        s_2(
            "chatConversationsAnyUnread",
            u_2.b(ChatConversationAnyUnreadType.type),
            null,
            emptyList(), emptyList(), anyUnreadSelections
        )
    )
}
