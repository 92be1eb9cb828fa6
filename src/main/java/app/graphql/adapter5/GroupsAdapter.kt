package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadCategoriesWithTagsQuery

/**
 * The data of ReadCategoriesWithTagsQuery: "groups", read by EntriesAdapter; null when the answer holds none.
 */
@StabilityInferred(parameters = 0)
object GroupsAdapter : T.b_2<ReadCategoriesWithTagsQuery.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadCategoriesWithTagsQuery.Data {
        var groups: ReadCategoriesWithTagsQuery.Groups? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> groups = T.d_2.b(T.d_2.c(EntriesAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadCategoriesWithTagsQuery.Data(
            groups = groups
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadCategoriesWithTagsQuery.Data) {
        writer.y0("groups")
        T.d_2.b(T.d_2.c(EntriesAdapter, false)).a(writer, customScalarAdapters, value.groups)
    }

    val RESPONSE_NAMES = listOf("groups")
}
