package app.graphql.adapter5

import app.graphql2.UnlikeMutation

object DeleteLikeAdapter : T.b_2<UnlikeMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteLike")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): UnlikeMutation.Data {
        // deleteLike stays null when the field is absent, and no error is raised.
        var deleteLike: UnlikeMutation.DeleteLike? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> deleteLike = T.d_2.b(T.d_2.c(DeleteLikeStatusAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnlikeMutation.Data(
                deleteLike = deleteLike
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UnlikeMutation.Data) {
        // The key is written even when deleteLike is null.
        writer.y0("deleteLike")
        T.d_2.b(T.d_2.c(DeleteLikeStatusAdapter, false)).a(writer, customScalarAdapters, value.deleteLike)
    }
}
