package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateEmailMutation

@StabilityInferred(parameters = 0)
object IdEmailAdapter : T.b_2<UpdateEmailMutation.User> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): UpdateEmailMutation.User {
        var id: String? = null
        var email: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // id and email use different adapters. id is required and asserted below, while
                // email may stay null.
                0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                1 -> email = T.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateEmailMutation.User(
            id = id!!,
            email = email
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateEmailMutation.User) {
        // The "email" key is always written, even when the value is null.
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("email")
        T.d_2.i.a(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES = listOf("id", "email")
}
