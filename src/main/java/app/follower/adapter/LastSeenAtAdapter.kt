package app.follower.adapter

import T.A_2
import T.b_2
import W.f
import W.g
import app.follower.mutation.UpdateLastSeenMutation
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object LastSeenAtAdapter : b_2<UpdateLastSeenMutation.Follower> {

    val RESPONSE_NAMES: List<String> = listOf("lastSeenAt")

    override fun a(writer: g, customScalarAdapters: A_2, value: UpdateLastSeenMutation.Follower) {
        writer.y0("lastSeenAt")
        (customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type)).a(writer, customScalarAdapters, value.lastSeenAt)
    }

    override fun b(reader: f, customScalarAdapters: A_2): UpdateLastSeenMutation.Follower {
        var lastSeenAt: ZonedDateTime? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // The value is read through the adapter that customScalarAdapters returns for
                // DateTimeScalarType.
                0 -> lastSeenAt = (customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // lastSeenAt is required. If the response never supplied it, this throws
        // NullPointerException.
        return UpdateLastSeenMutation.Follower(lastSeenAt = lastSeenAt!!)
    }
}
