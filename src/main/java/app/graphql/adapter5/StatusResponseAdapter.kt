package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.UnfollowTopicOldMutation
import app.model.input.StatusType

object StatusResponseAdapter : T.b_2<UnfollowTopicOldMutation.DeleteFollower> {
    val RESPONSE_NAMES = listOf("status")

    /**
     * status is optional. If the field is absent, the payload is built with a null status instead
     * of failing.
     */
    override fun b(reader: W.f, customScalarAdapters: T.A_2): UnfollowTopicOldMutation.DeleteFollower {
        var status: StatusType? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> status = T.d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnfollowTopicOldMutation.DeleteFollower(
                status = status
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UnfollowTopicOldMutation.DeleteFollower) {
        // The key is written even when status is null.
        writer.y0("status")
        T.d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
    }
}
