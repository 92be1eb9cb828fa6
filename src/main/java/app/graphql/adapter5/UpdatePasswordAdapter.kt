package app.graphql.adapter5

import app.graphql2.UpdatePasswordMutation

/**
 * Adapter for [UpdatePasswordMutation.Data]
 */
object UpdatePasswordAdapter : T.b_2<UpdatePasswordMutation.Data> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "updatePassword",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): UpdatePasswordMutation.Data {
        // Stays null when the key is absent, and Data accepts that null, so nothing at this level
        // is required.
        var updatePassword: UpdatePasswordMutation.UpdatePassword? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // A repeated updatePassword key overwrites the earlier value, and any other index
                // ends the loop.
                0 -> updatePassword = T.d_2.b(T.d_2.c(UserWrapperAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdatePasswordMutation.Data(
            updatePassword = updatePassword,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: UpdatePasswordMutation.Data,
    ) {
        writer.y0("updatePassword")
        T.d_2.b(T.d_2.c(UserWrapperAdapter, false)).a(writer, customScalarAdapters, value.updatePassword)
    }
}
