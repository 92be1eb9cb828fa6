package app.graphql.adapter4

object UserAdapter2 : T.b_2<DiaryFeedCard.User> {

    /**
     * The key "id" is read into the userId property; indexes follow this list's order.
     */
    val responseNames: List<String> = listOf(
        "id",
        "avatar",
        "username",
    )

    override fun b(reader: W.f, customScalarAdapters: T.A_2): DiaryFeedCard.User {

        var userId: String? = null
        var avatar: String? = null
        var username: String? = null

        loop@ while (true) {
            when (reader.i0(responseNames)) {
                0 -> userId = T.d_2.a.b(reader, customScalarAdapters)
                1 -> avatar = T.d_2.i.b(reader, customScalarAdapters)
                2 -> username = T.d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only userId is required, and a missing id throws NullPointerException; avatar and
        // username may be absent.
        return DiaryFeedCard.User(
            userId!!,
            avatar,
            username,
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: DiaryFeedCard.User) {
        // The model's userId is written back under the key "id" so it round-trips with the read
        // side.
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("avatar")
        T.d_2.i.a(writer, customScalarAdapters, value.avatar)
        writer.y0("username")
        T.d_2.i.a(writer, customScalarAdapters, value.username)
    }
}
