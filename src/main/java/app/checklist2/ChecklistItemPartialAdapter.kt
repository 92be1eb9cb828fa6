package app.checklist2

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object ChecklistItemPartialAdapter : b_2<ChecklistItemPartial> {
    /**
     * Order matters, because reader.i0 returns an index into this list and the when below maps
     * each index to a field.
     */
    val responseNames: List<kotlin.String> =
        listOf("id", "name", "userChecked", "url", "__typename")

    override fun fromJson(reader: f, customScalarAdapters: A_2): ChecklistItemPartial {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var userChecked: kotlin.Boolean? = null
        var url: kotlin.String? = null
        var typename: kotlin.String? = null

        while (true) {
            // Any index outside 0-4 ends the loop, and a repeated field overwrites the earlier
            // value.
            when (reader.i0(responseNames)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> userChecked = d_2.f_3.b(reader, customScalarAdapters)
                3 -> url = d_2.i.b(reader, customScalarAdapters)
                4 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only url may be absent; any other missing field throws NullPointerException here.
        return ChecklistItemPartial(
            id = id!!,
            name = name!!,
            userChecked = userChecked!!,
            url = url,
            typename = typename!!)
    }

    override fun toJson(writer: g, customScalarAdapters: A_2, value: ChecklistItemPartial) {
        // Writes all five fields in responseNames order; url is written even when null.
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.y0("userChecked")
        d_2.f_3.a(writer, customScalarAdapters, value.userChecked)
        writer.y0("url")
        d_2.i.a(writer, customScalarAdapters, value.url)
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
    }

    override fun a(writer: g, customScalarAdapters: A_2, value: ChecklistItemPartial) {
        toJson(writer, customScalarAdapters, value)
    }

    override fun b(reader: f, customScalarAdapters: A_2): ChecklistItemPartial {
        return fromJson(reader, customScalarAdapters)
    }
}
