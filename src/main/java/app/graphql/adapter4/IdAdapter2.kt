package app.graphql.adapter4

/**
 * Handles only the id of a topic's author, both when reading and when writing.
 */
object IdAdapter2 : T.b_2<BabyTopic.User> {
    val FIELD_NAMES = listOf("id")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyTopic.User {
        var id: String? = null
        while (true) {
            when (reader.i0(FIELD_NAMES)) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return BabyTopic.User(id = id!!)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BabyTopic.User) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
