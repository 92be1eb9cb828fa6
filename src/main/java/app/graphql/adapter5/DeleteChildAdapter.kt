package app.graphql.adapter5

import app.graphql2.DeleteChildMutation

/**
 * Adapter for [DeleteChildMutation.Data]
 */
object DeleteChildAdapter : T.b_2<DeleteChildMutation.Data> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteChild",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): DeleteChildMutation.Data {
        // Stays null when the key is absent. Data takes it as nullable, so absence does not throw.
        var deleteChild: DeleteChildMutation.DeleteChild? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // A repeated deleteChild key overwrites the earlier value, and any index other
                // than 0 ends the loop.
                0 -> deleteChild = T.d_2.b(T.d_2.c(StatusAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteChildMutation.Data(
            deleteChild = deleteChild,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: DeleteChildMutation.Data,
    ) {
        writer.y0("deleteChild")
        T.d_2.b(T.d_2.c(StatusAdapter, false)).a(writer, customScalarAdapters, value.deleteChild)
    }
}
