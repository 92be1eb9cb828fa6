package app.graphql.adapter5

import app.graphql2.ReadUserQuery

/**
 * Adapter for [ReadUserQuery.ReadUserData]
 */
object UserRefAdapter : T.b_2<ReadUserQuery.ReadUserData> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "user",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): ReadUserQuery.ReadUserData {
        // user stays null if absent. ReadUserData accepts that without throwing.
        var user: ReadUserQuery.ReadUser? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                // Any index other than 0 ends the loop, and a repeated user key keeps the last
                // value.
                0 -> user = T.d_2.b(T.d_2.c(UserAdapter4, true)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadUserQuery.ReadUserData(
            user = user,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: ReadUserQuery.ReadUserData,
    ) {
        writer.y0("user")
        T.d_2.b(T.d_2.c(UserAdapter4, true)).a(writer, customScalarAdapters, value.user)
    }
}
