package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery

@StabilityInferred(parameters = 0)
object NameSlugAdapter : T.b_2<ReadTopicQuery.Group> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadTopicQuery.Group {
        var name: String? = null
        var slug: String? = null
        while (true) {
            // Branch 0 is "name" and branch 1 is "slug", matching RESPONSE_NAMES. Reorder both
            // together.
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> name = T.d_2.a.b(reader, customScalarAdapters)
                1 -> slug = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either is missing, the assertion throws
        // NullPointerException.
        return ReadTopicQuery.Group(
            name = name!!,
            slug = slug!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadTopicQuery.Group) {
        writer.y0("name")
        T.d_2.a.a(writer, customScalarAdapters, value.name)
        writer.y0("slug")
        T.d_2.a.a(writer, customScalarAdapters, value.slug)
    }

    val RESPONSE_NAMES = listOf("name", "slug")
}
