package app.follower.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.follower.mutation.UpdateLastSeenMutation

object FollowerAdapter : b_2<UpdateLastSeenMutation.UpdateFollower> {

    val RESPONSE_NAMES: List<String> = listOf("follower")

    override fun a(writer: g, customScalarAdapters: A_2, value: UpdateLastSeenMutation.UpdateFollower) {
        writer.y0("follower")
        (d_2.b(d_2.c(LastSeenAtAdapter, false))).a(writer, customScalarAdapters, value.follower)
    }

    /**
     * Stops at the first result other than index 0 of RESPONSE_NAMES, leaving follower null if it
     * never appeared.
     */
    override fun b(reader: f, customScalarAdapters: A_2): UpdateLastSeenMutation.UpdateFollower {
        var follower: UpdateLastSeenMutation.Follower? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> follower = (d_2.b(d_2.c(LastSeenAtAdapter, false))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateLastSeenMutation.UpdateFollower(follower = follower)
    }
}
