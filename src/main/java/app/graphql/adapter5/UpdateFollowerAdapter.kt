package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateFollowerMutation

@StabilityInferred(parameters = 0)
object UpdateFollowerAdapter : T.b_2<UpdateFollowerMutation.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): UpdateFollowerMutation.Data {
        var updateFollower: UpdateFollowerMutation.UpdateFollower? = null
        // FollowerAdapter is wrapped with the same arguments here and in the write path. Keep them
        // in sync.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            updateFollower = T.d_2.b(T.d_2.c(FollowerAdapter, false)).b(reader, customScalarAdapters)
        }
        // An absent "updateFollower" leaves the field null rather than failing.
        return UpdateFollowerMutation.Data(
            updateFollower = updateFollower
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateFollowerMutation.Data) {
        writer.y0("updateFollower")
        T.d_2.b(T.d_2.c(FollowerAdapter, false)).a(writer, customScalarAdapters, value.updateFollower)
    }

    val RESPONSE_NAMES = listOf("updateFollower")
}
