package app.graphql.adapter4

import app.graphql.adapter7.ContentKindAdapter
import app.model.input.Badge
import app.graphql.adapter4.Message as My24FeedListMessageHolder

object UserAdapter3 : T.b_2<My24FeedListMessageHolder.User> {
    val RESPONSE_NAMES = listOf("__typename", "id", "avatar", "username", "badge")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): My24FeedListMessageHolder.User {
        var __typename: String? = null
        var id: String? = null
        var avatar: String? = null
        var username: String? = null
        var badge: Badge? = null
        while (true) {
            // Indexes follow the order of RESPONSE_NAMES; any other result ends the loop.
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters) as String
                1 -> id = T.d_2.a.b(reader, customScalarAdapters) as String
                2 -> avatar = T.d_2.i.b(reader, customScalarAdapters)
                3 -> username = T.d_2.i.b(reader, customScalarAdapters)
                4 -> badge = T.d_2.b(ContentKindAdapter).b(reader, customScalarAdapters) as Badge?
                else -> break
            }
        }
        // A missing typename fails here with a message, before the type check below needs it.
        check(__typename != null) { "__typename was not found" }
        val type = T.o_2.c("CurrentUser")
        val context = customScalarAdapters.a
        // The CurrentUser fragment is only read when the typename matches
        val onCurrentUser =
            if (T.o_2.b(type, context.b(), __typename, context)) {
                // The reader is rewound only on a match, so a non-matching type leaves the reader
                // where the loop stopped.
                reader.rewind()
                MessageIdAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        // Only id is required besides typename; avatar, username and badge may be null.
        return My24FeedListMessageHolder.User(
            __typename = __typename,
            id = id!!,
            avatar = avatar,
            username = username,
            badge = badge,
            onCurrentUser = onCurrentUser,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: My24FeedListMessageHolder.User) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("avatar")
        T.d_2.i.a(writer, customScalarAdapters, value.avatar)
        writer.y0("username")
        T.d_2.i.a(writer, customScalarAdapters, value.username)
        writer.y0("badge")
        T.d_2.b(ContentKindAdapter).a(writer, customScalarAdapters, value.badge)
        // The fragment fields go into the same object, and only when onCurrentUser is present.
        value.onCurrentUser?.let { MessageIdAdapter.write(writer, customScalarAdapters, it) }
    }
}
