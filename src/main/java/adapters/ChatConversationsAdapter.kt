package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.ReadChatConversationsQuery.ChatConversation
import app.chat.graphql.ReadChatConversationsQuery.ReadChatConversationsData

object ChatConversationsAdapter : b_2<ReadChatConversationsData> {
    val RESPONSE_NAMES = listOf("chatConversations")

    override fun b(reader: f, customScalarAdapters: A_2): ReadChatConversationsData {
        var chatConversations: List<ChatConversation?>? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            // The type List<ChatConversation?>? allows both a null list and null entries. Keep
            // this wrapper chain the same in a.
            chatConversations = d_2.b(d_2.a(d_2.b(d_2.c(ChatConversationItemAdapter, true)))).b(reader, customScalarAdapters)
        }
        // An absent field leaves chatConversations null rather than throwing.
        return ReadChatConversationsData(chatConversations)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: ReadChatConversationsData) {
        writer.y0("chatConversations")
        d_2.b(d_2.a(d_2.b(d_2.c(ChatConversationItemAdapter, true)))).a(writer, customScalarAdapters, value.chatConversations)
    }
}
