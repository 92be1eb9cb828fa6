package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object DisplayUserAdapter :
        b_2<Tag> {
    /**
     * Branch numbers in readUser follow this order: 0 is "id", 1 is "displayName".
     */
    val userFields =
            listOf(
                    "id",
                    "displayName",
            )

    override fun b(reader: f, customScalarAdapters: A_2): Tag {
        return readUser(reader, customScalarAdapters)
    }

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: Tag
    ) {
        writeUser(writer, customScalarAdapters, value)
    }


    /**
     * Any result other than 0 or 1 ends the loop; a repeated field overwrites the earlier value.
     */
    fun readUser(
            reader: f,
            customScalarAdapters: A_2
    ): Tag {
        var id: String? = null
        var displayName: String? = null
        loop@ while (true) {
            when (reader.i0(userFields)) {
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                1 -> displayName = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // "id" is stored as tagId; a missing "id" or "displayName" throws NullPointerException.
        return Tag(
                id = id!!,
                displayName = displayName!!,
        )
    }

    /**
     * Emits the fields in userFields order, with tagId written under "id".
     */
    fun writeUser(
            writer: g,
            customScalarAdapters: A_2,
            value: Tag
    ) {
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("displayName")
        d_2.a.a(writer, customScalarAdapters, value.displayName)
    }
}
