package app.graphql.adapter5

import app.graphql2.UpdatePasswordMutation

/**
 * Adapter for [UpdatePasswordMutation.User]
 */
object UserIdAdapter : T.b_2<UpdatePasswordMutation.User> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): UpdatePasswordMutation.User {
        // Nullable only so that absence can be detected after the loop.
        var id: String? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without id makes the !! throw NullPointerException.
        return UpdatePasswordMutation.User(
            id = id!!,
        )
    }

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: UpdatePasswordMutation.User,
    ) {
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
