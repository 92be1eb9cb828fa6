package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery

@StabilityInferred(parameters = 0)
object NameAdapter : T.b_2<ReadTopicQuery.Tag> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadTopicQuery.Tag {
        var name: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> name = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadTopicQuery.Tag(
            name = name!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadTopicQuery.Tag) {
        writer.y0("name")
        T.d_2.a.a(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("name")
}
