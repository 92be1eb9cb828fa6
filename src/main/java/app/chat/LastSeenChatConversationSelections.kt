/*
 * Builds the selections for 'lastSeenChatConversation', nesting a single 'status' entry under it
 * through the last argument.
 */
package app.chat

import T.s_2
import T.u_2
import T.y_2
import app.compose.runtime.AppForegroundHandler
import app.model.input.ChatConversationStatus
import app.model.input.MutatedLastSeenChatConversationType

internal object LastSeenChatConversationSelections {
    
    val statusSelections: List<y_2> = listOf(
        s_2(
            "status",
            u_2.b(ChatConversationStatus.type),
            null,
            emptyList(), emptyList(), emptyList()
        )
    )
    
    /**
     * The fifth argument keys, under 'lastSeenChatConversation', a record made by
     * AppForegroundHandler.newRecord from the mutated type, the name 'type' and the field name.
     * The nested statusSelections must be declared above this list.
     */
    val lastSeenChatConversationSelections: List<y_2> = listOf(
        s_2(
            "lastSeenChatConversation",
            MutatedLastSeenChatConversationType.type,
            null,
            emptyList(), androidx.collection.a_2.c("lastSeenChatConversation", AppForegroundHandler.newRecord(MutatedLastSeenChatConversationType.type, "type", "lastSeenChatConversation")), statusSelections
        )
    )
}
