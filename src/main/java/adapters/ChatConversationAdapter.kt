package adapters

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.chat.graphql.ChatConversationsSubscription.ChatConversationUpdated
import app.graphql.adapter4.ConversationAdapter

object ChatConversationAdapter : b_2<ChatConversationUpdated> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f, customScalarAdapters: A_2): ChatConversationUpdated {
        var __typename: String? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            __typename = d_2.a.b(reader, customScalarAdapters)
        }
        // __typename must be captured before rewind(), and ConversationAdapter.read must come
        // after it, because both steps use the same reader.
        reader.rewind()
        val conversation = ConversationAdapter.read(reader, customScalarAdapters)
        return ChatConversationUpdated(__typename!!, conversation)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: ChatConversationUpdated) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        // Writes __typename before the conversation fields, in the same order that b reads them.
        ConversationAdapter.write(writer, customScalarAdapters, value.conversation)
    }
}
