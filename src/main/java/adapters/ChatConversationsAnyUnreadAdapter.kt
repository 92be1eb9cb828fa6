package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.ChatConversationsAnyUnreadQuery.AnyUnread
import app.chat.graphql.ChatConversationsAnyUnreadQuery.AnyUnreadData

object ChatConversationsAnyUnreadAdapter : b_2<AnyUnreadData> {
    val RESPONSE_NAMES = listOf("chatConversationsAnyUnread")

    override fun b(reader: f, customScalarAdapters: A_2): AnyUnreadData {
        var chatConversationsAnyUnread: AnyUnread? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            // Keep the d_2.c wrapping identical here and in a, so that a written value reads back
            // the same way.
            chatConversationsAnyUnread = d_2.c(AnyUnreadAdapter, false).b(reader, customScalarAdapters)
        }
        // An absent field throws NullPointerException here, unlike the adapters whose result field
        // is nullable.
        return AnyUnreadData(chatConversationsAnyUnread!!)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: AnyUnreadData) {
        writer.y0("chatConversationsAnyUnread")
        d_2.c(AnyUnreadAdapter, false).a(writer, customScalarAdapters, value.chatConversationsAnyUnread)
    }
}
