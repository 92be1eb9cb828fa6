package app.graphql.adapter5

import app.graphql2.ReadConversationQuery

/**
 * Adapter for [ReadConversationQuery.ChatConversation]
 */
object ChatConversationRefAdapter : T.b_2<ReadConversationQuery.ChatConversation> {

    /**
     * Position 0 here is branch 0 in b, the only field read.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): ReadConversationQuery.ChatConversation {
        var id: String? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // A repeated id key keeps the last value.
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without id leaves it null, and the !! throws NullPointerException.
        return ReadConversationQuery.ChatConversation(
            id = id!!,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: ReadConversationQuery.ChatConversation,
    ) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
