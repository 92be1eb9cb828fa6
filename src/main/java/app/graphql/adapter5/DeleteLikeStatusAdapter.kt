package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.UnlikeMutation
import app.model.input.StatusType

object DeleteLikeStatusAdapter : T.b_2<UnlikeMutation.DeleteLike> {
    val RESPONSE_NAMES = listOf("status")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): UnlikeMutation.DeleteLike {
        // status is optional. When the field is absent, the payload holds a null status instead of
        // failing.
        var status: StatusType? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> status = T.d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnlikeMutation.DeleteLike(
                status = status
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UnlikeMutation.DeleteLike) {
        // The key is written even when status is null.
        writer.y0("status")
        T.d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
    }
}
