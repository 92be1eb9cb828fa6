package app.graphql.adapter5

import app.graphql2.UpdateFollowerMutation

/**
 * Reads the updateFollower result: its nullable follower, whose id and pushEnabled are read by
 * FollowerFieldsAdapter.
 */
object FollowerAdapter : T.b_2<UpdateFollowerMutation.UpdateFollower> {
    val RESPONSE_NAMES = listOf("follower")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): UpdateFollowerMutation.UpdateFollower {
        var follower: UpdateFollowerMutation.Follower? = null
        while (reader.i0(RESPONSE_NAMES) == 0) {
            follower = T.d_2.b(T.d_2.c(FollowerFieldsAdapter, false)).b(reader, customScalarAdapters)
        }
        return UpdateFollowerMutation.UpdateFollower(follower = follower)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateFollowerMutation.UpdateFollower) {
        writer.y0("follower")
        T.d_2.b(T.d_2.c(FollowerFieldsAdapter, false)).a(writer, customScalarAdapters, value.follower)
    }
}

/** The follower's id and pushEnabled. */
object FollowerFieldsAdapter : T.b_2<UpdateFollowerMutation.Follower> {
    val RESPONSE_NAMES = listOf("id", "pushEnabled")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): UpdateFollowerMutation.Follower {
        var id: String? = null
        var pushEnabled: Boolean? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                1 -> pushEnabled = T.d_2.f_3.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateFollowerMutation.Follower(id = id!!, pushEnabled = pushEnabled!!)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateFollowerMutation.Follower) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("pushEnabled")
        T.d_2.f_3.a(writer, customScalarAdapters, value.pushEnabled)
    }
}
