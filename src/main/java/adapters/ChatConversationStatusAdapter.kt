package adapters

import T.A_2
import T.b_2
import W.f
import W.g
import app.chat.graphql.MarkChatAsReadMutation.LastSeenChatConversation
import app.model.input.ChatConversationStatus

object ChatConversationStatusAdapter : b_2<LastSeenChatConversation> {
    val RESPONSE_NAMES = listOf("status")

    override fun b(reader: f, customScalarAdapters: A_2): LastSeenChatConversation {
        var status: ChatConversationStatus? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            // Throws NullPointerException if o() returns null, so a null status is never accepted.
            val rawValue = reader.o()!!
            // Unrecognised raw values fall back to UNKNOWN__
            status = ChatConversationStatus.values().find { it.rawValue == rawValue }
                ?: ChatConversationStatus.UNKNOWN__
        }
        return LastSeenChatConversation(status!!)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: LastSeenChatConversation) {
        writer.y0("status")
        // An unrecognised status was stored as UNKNOWN__, so this writes UNKNOWN__'s rawValue, not
        // the string originally received.
        writer.y(value.status.rawValue)
    }
}
