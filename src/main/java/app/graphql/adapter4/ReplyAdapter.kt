package app.graphql.adapter4

import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object ReplyAdapter : T.b_2<Reply> {
    val FIELD_NAMES = listOf("id", "content", "insertedAt", "images", "user")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): Reply {
        var id: String? = null
        var content: String? = null
        var insertedAt: ZonedDateTime? = null
        var images: List<Reply.Image>? = null
        var user: Reply.User? = null
        var _reader = reader

        reader@ while (true) {
            when (_reader.i0(FIELD_NAMES)) {
                0 -> {
                    id = T.d_2.a.b(_reader, customScalarAdapters)
                }
                1 -> {
                    content = T.d_2.a.b(_reader, customScalarAdapters)
                }
                2 -> {
                    // The date value is keyed by DateTimeScalarType.type both here and in a(), so
                    // reading and writing go through one adapter.
                    insertedAt = customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).b(_reader, customScalarAdapters)
                }
                3 -> {
                    // This chain must stay identical to the one in a(). ImageAdapter and
                    // UserAdapter are passed false, whereas the card adapters in other files pass
                    // true.
                    images =
                        T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ImageAdapter, false)))).b(_reader, customScalarAdapters) as List<Reply.Image>?
                }
                4 -> {
                    user = T.d_2.b(T.d_2.c(UserAdapter, false)).b(_reader, customScalarAdapters)
                }
                else -> break@reader
            }
        }

        // id, content and insertedAt throw NullPointerException if absent or null. images and user
        // stay null.
        return Reply(
            id = id!!,
            content = content!!,
            insertedAt = insertedAt!!,
            images = images,
            user = user
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: Reply) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("content")
        T.d_2.a.a(writer, customScalarAdapters, value.content)
        writer.y0("insertedAt")
        customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).a(writer, customScalarAdapters, value.insertedAt)
        writer.y0("images")
        T.d_2.b(T.d_2.a(T.d_2.b(T.d_2.c(ImageAdapter, false)))).a(writer, customScalarAdapters, value.images)
        writer.y0("user")
        T.d_2.b(T.d_2.c(UserAdapter, false)).a(writer, customScalarAdapters, value.user)
    }
}
