package app.graphql.adapter5

import app.graphql2.UpdatePasswordMutation

/**
 * Adapter for [UpdatePasswordMutation.UpdatePassword]
 */
object UserWrapperAdapter : T.b_2<UpdatePasswordMutation.UpdatePassword> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "user",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): UpdatePasswordMutation.UpdatePassword {
        // user may stay null. UpdatePassword accepts that, so a missing key does not throw.
        var user: UpdatePasswordMutation.User? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // Nested objects are read by UserIdAdapter, which requires id, so a user without
                // id throws.
                0 -> user = T.d_2.b(T.d_2.c(UserIdAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdatePasswordMutation.UpdatePassword(
            user = user,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: UpdatePasswordMutation.UpdatePassword,
    ) {
        writer.y0("user")
        T.d_2.b(T.d_2.c(UserIdAdapter, false)).a(writer, customScalarAdapters, value.user)
    }
}
