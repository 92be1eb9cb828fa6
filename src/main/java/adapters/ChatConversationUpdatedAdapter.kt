package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.ChatConversationsSubscription.ChatConversationUpdated
import app.chat.graphql.ChatConversationsSubscription.SubscriptionData

object ChatConversationUpdatedAdapter : b_2<SubscriptionData> {
    val RESPONSE_NAMES = listOf("chatConversationUpdated")

    override fun b(reader: f, customScalarAdapters: A_2): SubscriptionData {
        var chatConversationUpdated: ChatConversationUpdated? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            // Keep this wrapper chain identical to the one in a, or a written value may not read
            // back the same way.
            chatConversationUpdated = d_2.b(d_2.c(ChatConversationAdapter, true)).b(reader, customScalarAdapters)
        }
        // There is no !! here, so an absent field gives SubscriptionData with a null value instead
        // of throwing.
        return SubscriptionData(chatConversationUpdated)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: SubscriptionData) {
        writer.y0("chatConversationUpdated")
        d_2.b(d_2.c(ChatConversationAdapter, true)).a(writer, customScalarAdapters, value.chatConversationUpdated)
    }
}
