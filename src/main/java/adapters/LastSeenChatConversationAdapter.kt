package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.MarkChatAsReadMutation.LastSeenChatConversation
import app.chat.graphql.MarkChatAsReadMutation.MarkChatAsReadData

object LastSeenChatConversationAdapter : b_2<MarkChatAsReadData> {
    val RESPONSE_NAMES = listOf("lastSeenChatConversation")

    override fun b(reader: f, customScalarAdapters: A_2): MarkChatAsReadData {
        var lastSeenChatConversation: LastSeenChatConversation? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            // Keep this chain identical to the one in a, so reading and writing stay symmetric.
            lastSeenChatConversation = d_2.b(d_2.c(ChatConversationStatusAdapter, false)).b(reader, customScalarAdapters)
        }
        // An absent field yields null rather than an exception, which matches the nullable
        // constructor argument.
        return MarkChatAsReadData(lastSeenChatConversation)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: MarkChatAsReadData) {
        writer.y0("lastSeenChatConversation")
        d_2.b(d_2.c(ChatConversationStatusAdapter, false)).a(writer, customScalarAdapters, value.lastSeenChatConversation)
    }
}
