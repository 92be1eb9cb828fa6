package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery

@StabilityInferred(parameters = 0)
object NodeIdAdapter : T.b_2<ReadTopicQuery.Like> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadTopicQuery.Like {
        var id: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadTopicQuery.Like(
            id = id!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadTopicQuery.Like) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
