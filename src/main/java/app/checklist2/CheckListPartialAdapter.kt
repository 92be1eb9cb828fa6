package app.checklist2

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object CheckListPartialAdapter : b_2<CheckListPartial> {
    /**
     * Order matters, because reader.i0 returns an index into this list and the when below maps
     * each index to a field.
     */
    val responseNames: List<kotlin.String> =
        listOf("checkListItemCount", "icon", "id", "name", "userCheckedCount", "__typename")

    override fun fromJson(reader: f, customScalarAdapters: A_2): CheckListPartial {
        var checkListItemCount: kotlin.Int? = null
        var icon: kotlin.String? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var userCheckedCount: kotlin.Int? = null
        var typename: kotlin.String? = null

        while (true) {
            // Any index outside 0-5 ends the loop, and a repeated field overwrites the earlier
            // value.
            when (reader.i0(responseNames)) {
                0 -> checkListItemCount = d_2.b.b(reader, customScalarAdapters)
                1 -> icon = d_2.i.b(reader, customScalarAdapters)
                2 -> id = d_2.a.b(reader, customScalarAdapters)
                3 -> name = d_2.a.b(reader, customScalarAdapters)
                4 -> userCheckedCount = d_2.b.b(reader, customScalarAdapters)
                5 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except icon is required, so a missing one throws NullPointerException here.
        return CheckListPartial(
            checkListItemCount = checkListItemCount!!,
            id = id!!,
            name = name!!,
            userCheckedCount = userCheckedCount!!,
            typename = typename!!,
            icon = icon)
    }

    override fun toJson(writer: g, customScalarAdapters: A_2, value: CheckListPartial) {
        // Writes all six fields in responseNames order; icon is written even when null.
        writer.y0("checkListItemCount")
        d_2.b.a(writer, customScalarAdapters, value.checkListItemCount)
        writer.y0("icon")
        d_2.i.a(writer, customScalarAdapters, value.icon)
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.y0("userCheckedCount")
        d_2.b.a(writer, customScalarAdapters, value.userCheckedCount)
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: CheckListPartial) {
        toJson(writer, customScalarAdapters, value)
    }

    override fun b(reader: f, customScalarAdapters: A_2): CheckListPartial {
        return fromJson(reader, customScalarAdapters)
    }
}
