package app.graphql.adapter4

import app.model.input.ImageStatus

object ImageAdapter : T.b_2<Reply.Image> {
    val FIELD_NAMES = listOf("id", "file", "status")

    override fun a(
            writer: W.g,
            customScalarAdapters: T.A_2,
            value: Reply.Image
    ) {
        writer.y0("id")
        T.d_2.a.a(
                writer,
                customScalarAdapters,
                value.id
        )
        writer.y0("file")
        T.d_2.i.a(
                writer,
                customScalarAdapters,
                value.file
        )
        writer.y0("status")
        // The status is written as its rawValue, the same string the reading side compares
        // against.
        writer.y(value.status.rawValue)
    }

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2
    ): Reply.Image {
        var id: String? = null
        var file: String? = null
        var status: ImageStatus? = null
        var _reader = reader

        reader@ while (true) {
            when (_reader.i0(FIELD_NAMES)) {
                0 -> {
                    id = T.d_2.a.b(_reader, customScalarAdapters)
                }
                1 -> {
                    file = T.d_2.i.b(_reader, customScalarAdapters)
                }
                2 -> {
                    // A null status value throws here, before the enum lookup is reached.
                    val rawValue = _reader.o()!!
                    val _valueOf = ImageStatus.values().find { it.rawValue == rawValue }
                    // Values this client does not know map to UNKNOWN__
                    status = _valueOf ?: ImageStatus.UNKNOWN__
                }
                else -> break@reader
            }
        }

        // id and status must have been read, or the !! throws NullPointerException. file may stay
        // null.
        return Reply.Image(
            id = id!!,
            file = file,
            status = status!!
        )
    }
}
