package app.graphql.adapter5

import app.graphql2.ReadConversationQuery

/**
 * Adapter for [ReadConversationQuery.Data]
 */
object ChatConversationAdapter : T.b_2<ReadConversationQuery.Data> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "chatConversation",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): ReadConversationQuery.Data {
        // Stays null when absent. Data accepts null, so only the nested id is required.
        var chatConversation: ReadConversationQuery.ChatConversation? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // The nested object is read by ChatConversationRefAdapter, so a conversation
                // present without an id still throws.
                0 -> chatConversation = T.d_2.b(T.d_2.c(ChatConversationRefAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadConversationQuery.Data(
            chatConversation = chatConversation,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: ReadConversationQuery.Data,
    ) {
        writer.y0("chatConversation")
        T.d_2.b(T.d_2.c(ChatConversationRefAdapter, false)).a(writer, customScalarAdapters, value.chatConversation)
    }
}
