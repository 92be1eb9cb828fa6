package app.graphql.adapter4

import T.A_2
import T.b_2
import W.f
import W.g
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object OnMessageAdapter :
        b_2<TopicFollower.OnMessage> {
    /**
     * Only one field, so branch 0 is "insertedAt".
     */
    val insertedAtFields =
            listOf(
                    "insertedAt",
            )

    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): TopicFollower.OnMessage {
        return readOnMessage(reader, customScalarAdapters)
    }

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: TopicFollower.OnMessage
    ) {
        writeOnMessage(writer, customScalarAdapters, value)
    }


    /**
     * b delegates here; LastReadMessageAdapter also calls it directly on its own rewound reader.
     */
    fun readOnMessage(
            reader: f,
            customScalarAdapters: A_2
    ): TopicFollower.OnMessage {
        var insertedAt: ZonedDateTime? = null
        loop@ while (true) {
            when (reader.i0(insertedAtFields)) {
                // The scalar adapter's result is cast; a value that is not a ZonedDateTime throws
                // ClassCastException.
                0 -> insertedAt = customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).
                b(reader, customScalarAdapters) as ZonedDateTime
                else -> break@loop
            }
        }
        // insertedAt is required; without it !! throws NullPointerException.
        return TopicFollower.OnMessage(insertedAt = insertedAt!!,
        )
    }

    fun writeOnMessage(
            writer: g,
            customScalarAdapters: A_2,
            value: TopicFollower.OnMessage
    ) {
        writer.y0("insertedAt")
        customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).a(writer, customScalarAdapters, value.insertedAt)
    }

}
