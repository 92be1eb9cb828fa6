package app.graphql.adapter5

import app.graphql2.ReadCategoriesWithTagsQuery
import app.model.input.GroupStatusEnum

/**
 * Adapter for [ReadCategoriesWithTagsQuery.Tag]
 */
object NameIdStatusAdapter : T.b_2<ReadCategoriesWithTagsQuery.Tag> {

    /**
     * Positions in this list are the branch numbers in b, so reordering names without reordering
     * the branches would store values in the wrong fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "id",
        "status",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): ReadCategoriesWithTagsQuery.Tag {
        var name: String? = null
        var id: String? = null
        var status: GroupStatusEnum? = null
        // Any index other than 0 to 2 ends the loop, and a field seen twice keeps its last value.
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                0 -> name = T.d_2.a.b(reader, customScalarAdapters)
                1 -> id = T.d_2.a.b(reader, customScalarAdapters)
                2 -> {
                    // A null raw status throws here instead of falling back to UNKNOWN__.
                    val rawValue = reader.o()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    status = GroupStatusEnum.values().firstOrNull { it.rawValue == rawValue }
                        ?: GroupStatusEnum.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // If name, id or status never arrived, the !! throws NullPointerException.
        return ReadCategoriesWithTagsQuery.Tag(
            name = name!!,
            id = id!!,
            status = status!!,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: ReadCategoriesWithTagsQuery.Tag,
    ) {
        writer.y0("name")
        T.d_2.a.a(writer, customScalarAdapters, value.name)
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("status")
        value.status.apply {
            writer.y(rawValue)
        }
    }
}
