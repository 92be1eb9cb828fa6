package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.DeleteChildMutation
import app.model.input.StatusType

/**
 * Adapter for [DeleteChildMutation.DeleteChild]
 */
object StatusAdapter : T.b_2<DeleteChildMutation.DeleteChild> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "status",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): DeleteChildMutation.DeleteChild {
        // status stays null if absent. DeleteChild accepts that, so nothing here is required.
        var status: StatusType? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // Decoding is left to StatusTypeAdapter, not to the UNKNOWN__ fallback the other
                // enum fields in this package use.
                0 -> status = T.d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteChildMutation.DeleteChild(
            status = status,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: DeleteChildMutation.DeleteChild,
    ) {
        writer.y0("status")
        T.d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
    }
}
