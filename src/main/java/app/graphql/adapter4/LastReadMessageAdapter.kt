package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import T.o_2
import W.f
import W.g

object LastReadMessageAdapter : b_2<TopicFollower.LastReadMessage> {
    /**
     * Only __typename and id are read in the first pass; insertedAt is read separately by
     * OnMessageAdapter.
     */
    val messageFields =
            listOf(
                    "__typename",
                    "id",
            )

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: TopicFollower.LastReadMessage
    ) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.y0("id")
        d_2.a.a(
                writer,
                customScalarAdapters,
                value.id
        )
        // The fragment fields follow id only when onMessage is non-null; a null onMessage writes
        // nothing more.
        value.onMessage?.let { OnMessageAdapter.writeOnMessage(writer, customScalarAdapters, it) }
    }

    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): TopicFollower.LastReadMessage {
        var id: String? = null
        var typename: String? = null
        var onMessage: TopicFollower.OnMessage? = null
        loop@ while (true) {
            when (reader.i0(messageFields)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                1 -> id = d_2.a.b(
                        reader,
                        customScalarAdapters
                )
                else -> break@loop
            }
        }
        // After this check typename is smart-cast to String for the match and the result; a
        // missing one fails with IllegalStateException.
        if (typename == null) {
            error("__typename was not found")
        }
        // The message fragment is only read when the typename matches "Message"
        if (o_2.b(o_2.c("Message"),
                        customScalarAdapters.a.b(), typename, customScalarAdapters.a)
        ) {
            // OnMessageAdapter reads from the rewound position, not from where the first loop
            // stopped.
            reader.rewind()
            onMessage = OnMessageAdapter.readOnMessage(reader, customScalarAdapters)
        }
        // id is required: a missing id throws NullPointerException even when the typename matched.
        return TopicFollower.LastReadMessage(
                __typename = typename,
                id = id!!,
                onMessage = onMessage,
        )
    }
}
