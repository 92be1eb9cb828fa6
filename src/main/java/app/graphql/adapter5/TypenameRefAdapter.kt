package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.AccountAdapter
import app.graphql2.ReadTopicQuery

@StabilityInferred(parameters = 0)
object TypenameRefAdapter : T.b_2<ReadTopicQuery.Follower> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadTopicQuery.Follower {
        var typename: String? = null
        // __typename must be captured before the rewind, because the fragment read that follows
        // starts over at the same object.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            typename = T.d_2.a.b(reader, customScalarAdapters)
        }
        // Read the same object again as the fragment
        reader.rewind()
        val topicFollower = AccountAdapter.read(reader, customScalarAdapters)
        // A missing __typename makes typename!! throw NullPointerException.
        return ReadTopicQuery.Follower(
            __typename = typename!!,
            topicFollower = topicFollower
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadTopicQuery.Follower) {
        // __typename is written first, then the fragment's fields, matching the read order.
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        val responseNames0 = AccountAdapter.RESPONSE_NAMES
        AccountAdapter.write(writer, customScalarAdapters, value.topicFollower)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
