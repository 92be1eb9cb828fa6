package app.follower.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.follower.mutation.UpdateLastSeenMutation

object UpdateFollowerAdapter : b_2<UpdateLastSeenMutation.Data> {

    val RESPONSE_NAMES: List<String> = listOf("updateFollower")

    override fun a(writer: g, customScalarAdapters: A_2, value: UpdateLastSeenMutation.Data) {
        writer.y0("updateFollower")
        (d_2.b(d_2.c(FollowerAdapter, false))).a(writer, customScalarAdapters, value.updateFollower)
    }

    /**
     * Reads until i0 returns anything but index 0 of RESPONSE_NAMES. If updateFollower never
     * appears, it stays null.
     */
    override fun b(reader: f, customScalarAdapters: A_2): UpdateLastSeenMutation.Data {
        var updateFollower: UpdateLastSeenMutation.UpdateFollower? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> updateFollower = (d_2.b(d_2.c(FollowerAdapter, false))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateLastSeenMutation.Data(updateFollower = updateFollower)
    }
}
