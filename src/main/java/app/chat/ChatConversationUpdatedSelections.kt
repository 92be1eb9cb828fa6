/*
 * Builds the selections for the 'chatConversationUpdated' field. A typename entry and a fragment
 * selection over ChatThreadFields.threadFields for 'ChatConversationEntity' are nested under the
 * outer entry through its last argument.
 */
package app.chat

import R2.FragmentSelection
import T.s_2
import T.u_2
import T.y_2
import app.feed.card.ChatThreadFields
import app.model.input.ChatConversationEntityType
import app.model.input.StringType

internal object ChatConversationUpdatedSelections {
    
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
     * Passes ChatConversationEntityType.type unwrapped, unlike the u_2-wrapped types in the other
     * entry here. It depends on chatConversationEntitySelections already being initialized above.
     */
    val chatConversationUpdatedSelections: List<y_2> = listOf(
        s_2(
            "chatConversationUpdated",
            ChatConversationEntityType.type,
            null,
            emptyList(), emptyList(), chatConversationEntitySelections
        )
    )
}
