/*
 * Builds the selections for the 'chatConversations' field. It repeats the typename-plus-fragment
 * shape used for 'ChatConversationEntity' in the update selections and nests it under the outer
 * entry.
 */
package app.chat

import R2.FragmentSelection
import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.feed.card.ChatThreadFields
import app.model.input.ChatConversationEntityType
import app.model.input.StringType

internal object ChatConversationsSelections {
    
    val chatConversationEntitySelections: List<y_2> = listOf(
        s_2(
            "__typename",
            u_2.b(StringType.type),
            null,
            emptyList(), emptyList(), emptyList()
        ),
        FragmentSelection.create(
            ChatThreadFields.threadFields,
            "selections",
            "ChatConversationEntity",
            listOf("ChatConversationEntity"),
            ChatThreadFields.threadFields
        )
    )
    
    /**
     * Wraps the entity type with u_2.a rather than u_2.b. It is the only entry in this object
     * whose fifth argument is non-empty: it pairs 'listChatConversations' with a z_2 value built
     * from that same name.
     */
    val chatConversationsSelections: List<y_2> = listOf(
        s_2(
            "chatConversations",
            u_2.a(ChatConversationEntityType.type),
            null,
            emptyList(), androidx.collection.a_2.c("listChatConversations", z_2("listChatConversations")), chatConversationEntitySelections
        )
    )
}
