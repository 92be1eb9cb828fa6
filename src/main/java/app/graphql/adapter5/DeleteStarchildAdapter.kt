package app.graphql.adapter5

import app.graphql2.DeleteStarChildMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * Top-level data for the delete mutation; the nested object goes through StatusWrapperAdapter in
 * both directions.
 */
object DeleteStarchildAdapter : b_2<DeleteStarChildMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteStarchild")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): DeleteStarChildMutation.Data {
        // Null if the key is missing, and Data is built with that null.
        var deleteStarchild: DeleteStarChildMutation.DeleteStarchild? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> deleteStarchild = d_2.
                b(
                    d_2.c(
                    StatusWrapperAdapter,
                    false
                )).
                b(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteStarChildMutation.Data(
            deleteStarchild = deleteStarchild,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: DeleteStarChildMutation.Data,
    ) {
        writer.y0("deleteStarchild")
        d_2.
        b(d_2.c(
            StatusWrapperAdapter,
            false
        )).
        a(writer, customScalarAdapters, value.deleteStarchild)
    }
}
