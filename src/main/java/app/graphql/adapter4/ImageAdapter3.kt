package app.graphql.adapter4

import app.model.input.ImageStatus

object ImageAdapter3 : T.b_2<Message.Image> {
    val RESPONSE_NAMES = listOf("id","file","status")

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): Message.Image {
        var id : String? = null
        var file : String? = null
        var status : ImageStatus? = null
        while(true) {
            val index = reader.i0(RESPONSE_NAMES)
            when {
                index == 0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                index == 1 -> file = T.d_2.i.b(reader, customScalarAdapters)
                index == 2 -> {
                    // The raw status is asserted non-null, so a null status throws here instead of
                    // mapping to UNKNOWN__.
                    val rawValue = reader.o()!!
                    // Raw values without a matching entry map to UNKNOWN__
                    status = ImageStatus.values().firstOrNull { it.rawValue == rawValue } ?: ImageStatus.UNKNOWN__
                }
                else -> break

            }
        }
        // A missing id or status throws at its !!. Only file may stay null.
        return Message.Image(
            id = id!!,
            file = file,
            status = status!!
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: Message.Image,
    ) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("file")
        T.d_2.i.a(writer, customScalarAdapters, value.file)
        writer.y0("status")
        // Status is written as its rawValue string, the same form b() matches on when reading.
        writer.y(value.status.rawValue)
    }
}
