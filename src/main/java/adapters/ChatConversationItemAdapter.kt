package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.ReadChatConversationsQuery.ChatConversation
import app.graphql.adapter4.ConversationAdapter

object ChatConversationItemAdapter : b_2<ChatConversation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f, customScalarAdapters: A_2): ChatConversation {
        var __typename: String? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            __typename = d_2.a.b(reader, customScalarAdapters)
        }
        // Read __typename before rewind() and the conversation after it, because the same reader
        // serves both steps.
        reader.rewind()
        val conversation = ConversationAdapter.read(reader, customScalarAdapters)
        return ChatConversation(__typename!!, conversation)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: ChatConversation) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        // The write order mirrors b: __typename first, then the conversation fields.
        ConversationAdapter.write(writer, customScalarAdapters, value.conversation)
    }
}
